package zenraro;

import go.Seq;

import java.util.Arrays;

public final class SmsMessagesResponse implements Seq.Proxy {
    static { Zenraro.touch(); }
    
    private final Seq.Ref ref;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(ref.refnum);
        return ref.refnum;
    }
    
    SmsMessagesResponse(Seq.Ref ref) { this.ref = ref; }
    
    public SmsMessagesResponse() { this.ref = __New(); }
    
    private static native Seq.Ref __New();
    
    public native long getLastID();
    public native SmsMessage getNextMessage();
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SmsMessagesResponse)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SmsMessagesResponse").append("{");
        return b.append("}").toString();
    }
}

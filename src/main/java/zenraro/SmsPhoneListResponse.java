package zenraro;

import go.Seq;

import java.util.Arrays;

public final class SmsPhoneListResponse implements Seq.Proxy {
    static { Zenraro.touch(); }
    
    private final Seq.Ref ref;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(ref.refnum);
        return ref.refnum;
    }
    
    SmsPhoneListResponse(Seq.Ref ref) { this.ref = ref; }
    
    public SmsPhoneListResponse() { this.ref = __New(); }
    
    private static native Seq.Ref __New();
    
    public native String getNextEntry();
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SmsPhoneListResponse)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SmsPhoneListResponse").append("{");
        return b.append("}").toString();
    }
}

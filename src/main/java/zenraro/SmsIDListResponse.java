package zenraro;

import go.Seq;

import java.util.Arrays;

public final class SmsIDListResponse implements Seq.Proxy {
    static { Zenraro.touch(); }
    
    private final Seq.Ref ref;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(ref.refnum);
        return ref.refnum;
    }
    
    SmsIDListResponse(Seq.Ref ref) { this.ref = ref; }
    
    public SmsIDListResponse() { this.ref = __New(); }
    
    private static native Seq.Ref __New();
    
    public native long getNextID();
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SmsIDListResponse)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SmsIDListResponse").append("{");
        return b.append("}").toString();
    }
}

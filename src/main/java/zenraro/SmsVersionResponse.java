package zenraro;

import go.Seq;

import java.util.Arrays;

public final class SmsVersionResponse implements Seq.Proxy {
    static { Zenraro.touch(); }
    
    private final Seq.Ref ref;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(ref.refnum);
        return ref.refnum;
    }
    
    SmsVersionResponse(Seq.Ref ref) { this.ref = ref; }
    
    public SmsVersionResponse() { this.ref = __New(); }
    
    private static native Seq.Ref __New();
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SmsVersionResponse)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SmsVersionResponse").append("{");
        return b.append("}").toString();
    }
}

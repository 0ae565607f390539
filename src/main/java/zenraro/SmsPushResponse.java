package zenraro;

import go.Seq;

import java.util.Arrays;

public final class SmsPushResponse implements Seq.Proxy {
    static { Zenraro.touch(); }
    
    private final Seq.Ref ref;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(ref.refnum);
        return ref.refnum;
    }
    
    SmsPushResponse(Seq.Ref ref) { this.ref = ref; }
    
    public SmsPushResponse() { this.ref = __New(); }
    
    private static native Seq.Ref __New();
    
    public native String getMessage();
    public native boolean getStatus();
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SmsPushResponse)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SmsPushResponse").append("{");
        return b.append("}").toString();
    }
}

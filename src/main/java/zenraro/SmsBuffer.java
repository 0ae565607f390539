/*
 * Java handle to a Go-side buffer that collects phone/text pairs for a later push call.
 */
package zenraro;

import go.Seq;

public final class SmsBuffer implements Seq.Proxy {
    static { Zenraro.touch(); }

    private final Seq.Ref ref;

    /**
     * Counts one more Go reference before exposing the number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(ref.refnum);
        return ref.refnum;
    }

    SmsBuffer(Seq.Ref ref) { this.ref = ref; }

    public SmsBuffer() { this.ref = __New(); }

    private static native Seq.Ref __New();

    public native void add(String phone, String text);
}

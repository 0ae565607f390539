/*
 * Java handle to a Go-side message, whose ID, phone, text and timestamp are read through native
 * getters.
 */
package zenraro;

import go.Seq;

public final class SmsMessage implements Seq.Proxy {
    static { Zenraro.touch(); }

    private final Seq.Ref ref;

    @Override public final int incRefnum() {
        Seq.incGoRef(ref.refnum);
        return ref.refnum;
    }

    /**
     * Wraps an existing Go reference; the public constructor allocates a new one instead.
     */
    SmsMessage(Seq.Ref ref) { this.ref = ref; }

    public SmsMessage() { this.ref = __New(); }

    private static native Seq.Ref __New();

    public final native long getID();
    public final native String getPhone();
    public final native String getText();
    public final native String getTimestamp();
}

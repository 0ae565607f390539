package zenraro;

import go.Seq;

import java.util.Arrays;

public final class SmsHTTPClient implements Seq.Proxy {
    static { Zenraro.touch(); }
    
    private final Seq.Ref ref;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(ref.refnum);
        return ref.refnum;
    }
    
    SmsHTTPClient(Seq.Ref ref) { this.ref = ref; }
    
    public SmsHTTPClient() { this.ref = __New(); }
    
    private static native Seq.Ref __New();
    
    public native SmsMessagesResponse doGetMessagesCall(long lastId, long firstId);
    public native SmsPhoneListResponse doGetPhoneList();
    public native SmsIDListResponse doGetSmsIDList();
    public native SmsPushResponse doPushCall(SmsBuffer buf);
    public native long doVersionCall();
    public native String getLastError();
    public native long getLastHTTPStatus();
    public native String getLastMsgTimestamp();
    public native void init(String url, String int_key_hex, String ext_key_hex, String push_key_hex, boolean no_keys);
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SmsHTTPClient)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SmsHTTPClient").append("{");
        return b.append("}").toString();
    }
}

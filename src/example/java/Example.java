/*
 * Pushes command-line phone/text pairs, prints the version and push reply, then lists messages,
 * phones and IDs; each loop stops on null, an empty string or zero.
 */
import zenraro.*;

// Example URL INT_KEY EXT_KEY PUSH_KEY [PHONE TEXT]...
public class Example {
    public static void main(String[] a) {
        var c = new SmsHTTPClient();
        c.init(a[0], a[1], a[2], a[3], false);
        var buf = new SmsBuffer();
        // Pairs start at a[4]: eight arguments add (a[4],a[5]) and (a[6],a[7]); an odd trailing
        // argument is skipped.
        for (int i = 5; i < a.length; i += 2) {
            buf.add(a[i - 1], a[i]);
        }
        System.out.println("version " + c.doVersionCall() + ": " + c.doPushCall(buf).getMessage());
        var r = c.doGetMessagesCall(0, 0);
        for (SmsMessage m; (m = r.getNextMessage()) != null; ) {
            System.out.println(m.getID() + " " + m.getTimestamp() + " " + m.getPhone() + " " + m.getText());
        }
        var phones = c.doGetPhoneList();
        for (String p; !(p = phones.getNextEntry()).isEmpty(); ) {
            System.out.println("phone " + p);
        }
        var ids = c.doGetSmsIDList();
        for (long id; (id = ids.getNextID()) != 0; ) {
            System.out.println("id " + id);
        }
    }
}

/*
 * Drives the client against the server at args[0], concatenating results into strings that are
 * compared with fixed expectations. Calls must run in this order: each init resets keys and error
 * state, and push stores the messages that the reads and lists then see. The exit status is the
 * failure count.
 */
import zenraro.*;

// Runs each job against the SMS server stand-in at args[0].
public class ZenraroTest {
    static int checks, failed;

    static void check(String name, String got, String want) {
        checks++;
        if (!got.equals(want)) {
            failed++;
            System.out.println("FAIL " + name + ": " + got);
        }
    }

    static String version(SmsHTTPClient c) {
        return c.doVersionCall() + " " + c.getLastHTTPStatus() + " " + c.getLastError() + "|";
    }

    /**
     * Tracks the last message timestamp seen, starting from the client's value, and reports
     * whether the client now holds the same one; with no messages it must be unchanged.
     */
    static String read(SmsHTTPClient c, long lastId, long firstId) {
        String s = "", stamp = c.getLastMsgTimestamp();
        var r = c.doGetMessagesCall(lastId, firstId);
        for (SmsMessage m; (m = r.getNextMessage()) != null; stamp = m.getTimestamp()) {
            s += m.getID() + m.getPhone() + m.getText() + " ";
        }
        return s + r.getLastID() + c.getLastMsgTimestamp().equals(stamp) + "|";
    }

    public static void main(String[] args) {
        var c = new SmsHTTPClient();
        c.init(args[0], "09", "02", "03", false);
        String got = version(c);
        c.init(args[0], "01", "02", "03", true);
        got += version(c);
        c.init("http://127.0.0.1:1", "01", "02", "03", false);
        // Keeps "0 0 Get" and drops the rest of the connection error text.
        got += version(c).substring(0, 7);
        c.init(args[0], "01", "0g", "03", false);
        // The "0g" key leaves an error beginning "ext key: ".
        got += c.getLastError().substring(0, 9);
        c.init(args[0], "01", "02", "03", false);
        check("version", got + version(c), "0 200 bad answer key|0 403 403 Forbidden|0 0 Getext key: 1 200 |");

        var buf = new SmsBuffer();
        buf.add("+100", "a");
        buf.add("+200", "b");
        buf.add("+100", "c");
        var push = c.doPushCall(buf);
        got = push.getStatus() + push.getMessage() + "|";
        // The empty phone makes the second push fail with "empty phone or text" and a 400.
        buf.add("", "d");
        push = c.doPushCall(buf);
        check("push", got + push.getStatus() + push.getMessage() + c.getLastError(), "true3 messages stored|falseempty phone or text400 Bad Request");
        check("read", read(c, 1, 0) + read(c, 0, 3) + read(c, 3, 0), "2+200b 3+100c 3true|3+100c 3true|3true|");

        var phones = c.doGetPhoneList();
        var ids = c.doGetSmsIDList();
        check("lists", phones.getNextEntry() + phones.getNextEntry() + "|" + phones.getNextEntry()
            + ids.getNextID() + ids.getNextID() + ids.getNextID() + ids.getNextID(), "+100+200|1230");
        System.out.println(checks - failed + " passed, " + failed + " failed");
        System.exit(failed);
    }
}

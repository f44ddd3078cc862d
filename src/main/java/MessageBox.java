/**
 * The message log. Nothing adds it to a layout, so each message goes to standard output.
 */
class MessageBox {
    void println(String s) {
	System.out.println(s);
    }
}

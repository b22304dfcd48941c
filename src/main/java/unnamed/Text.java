/*
 * Holds the text and hint strings of a text message.
 */
package unnamed;

public class Text extends ServerResponse {
    private String text;
    private String hint;

    /**
     * Requires a TextMessage. A null entry leaves both strings null.
     */
    public Text(Object entry) {
        super(entry);
        load((TextMessage) entry);
    }

    private void load(TextMessage message) {
        if (message == null) {
            return;
        }

        text = message.getText();
        hint = message.getHint();
    }

    public String getText() {
        return text;
    }

    public String getHint() {
        return hint;
    }
}

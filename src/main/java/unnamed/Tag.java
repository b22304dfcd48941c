/*
 * Parses raw bytes as a tag message and keeps its code and label.
 */
package unnamed;

public class Tag extends ServerResponse {
    private int code;
    private String label;

    /**
     * Null bytes or a parse failure leave the code 0 and the label null, so a result code of 0 can
     * come from missing input.
     */
    public Tag(byte[] chunk) {
        if (chunk == null) {
            return;
        }
        try {
            load(TagMessage.parseFrom(chunk));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(TagMessage message) {
        if (message == null) {
            return;
        }

        code = message.getCode();
        label = message.getLabel();
    }

    /**
     * The roll result (1, 2 or 3). Named apart from ServerResponse.getCode, the event code that
     * ScreenManager reads.
     */
    public int getResultCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}

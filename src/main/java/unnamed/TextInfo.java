/*
 * Copies an InviterAvatar message, keeping its url as message and recording in hidden whether the
 * url field was present; a null obj leaves both at their defaults.
 */
package unnamed;

public class TextInfo extends ServerResponse {
    private boolean hidden;
    private String message;

    public TextInfo(Object obj) {
        super(obj);
        load((InviterAvatar) obj);
    }

    private void load(InviterAvatar point) {
        if (point != null) {
            hidden = point.hasUrl();
            message = point.getUrl();
        }
    }

    public String getMessage() {
        return message;
    }
}

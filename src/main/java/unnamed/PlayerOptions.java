/*
 * Carries player options that can be parsed from bytes or built empty and filled through setters.
 */
package unnamed;

public class PlayerOptions extends ServerResponse {
    private boolean enabled;
    private int count;
    private boolean shared;
    private String label;

    /**
     * Leaves enabled and shared false, count zero and label null until the setters run.
     */
    public PlayerOptions() {}
    /**
     * Null bytes or a parse failure give the same state as the empty constructor, apart from a
     * printed stack trace on failure.
     */
    public PlayerOptions(byte[] input) {
        if(input != null) {
            try
            {
                PlayerOptionsProto msg = PlayerOptionsProto.parseFrom(input);
                loadFrom(msg);
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Overwrites all four fields from the message, replacing any values set earlier.
     */
    private void loadFrom(PlayerOptionsProto msg) {
        if(msg != null) {
            this.enabled = msg.isEnabled();
            this.count = msg.getCount();
            this.shared = msg.isShared();
            this.label = msg.getLabel();
        }
    }

    //GETTER
    public int getCount() {
        return this.count;
    }
    public String getLabel() {
        return this.label;
    }

    //SETTER
    public void setEnabled(boolean value) {
        this.enabled = value;
    }
    public void setCount(int value) {
        this.count = value;
    }
    public void setShared(boolean value) {
        this.shared = value;
    }
    public void setLabel(String value) {
        this.label = value;
    }
}

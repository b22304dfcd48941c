/*
 * Parses a status message from bytes into a valid flag and an int code, exposed through getCode6.
 */
package unnamed;

public class StatusMessage extends ServerResponse {
    private boolean valid;
    /**
     * Zero when the bytes are null or fail to parse.
     */
    private int code5;

    public StatusMessage(byte[] input) {
        if(input != null) {
            try
            {
                StatusMessageProto msg = StatusMessageProto.parseFrom(input);
                loadFrom(msg);
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        }
    }
    private void loadFrom(StatusMessageProto msg) {
        if(msg != null) {
            this.valid = msg.isValid();
            this.code5 = msg.getCode();
        }
    }

    //GETTER
    public int getCode6() {
        // Returns the code read into code5; there is no separate field behind the getter's name.
        return this.code5;
    }
}

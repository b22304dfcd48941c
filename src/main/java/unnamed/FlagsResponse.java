/*
 * Parses a byte array as a FlagsMessage and copies its enabled, count, active and label values.
 */
package unnamed;

public class FlagsResponse extends ServerResponse {
    private boolean enabled;
    private int count;
    private boolean active;
    private String label;

    /**
     * Null input or a failed parse keeps the defaults false, 0, false and null, and the exception
     * is only printed.
     */
    public FlagsResponse(byte[] data) {
        if (data != null) {
            try {
                readFields(FlagsMessage.parseFrom(data));
            } catch (MessageParseException ex) {
                ex.printStackTrace();
            }
        }
    }

    private void readFields(FlagsMessage data) {
        if (data != null) {
            this.enabled = data.getEnabled();
            this.count = data.getCount();
            this.active = data.getActive();
            this.label = data.getLabel();
        }
    }
}

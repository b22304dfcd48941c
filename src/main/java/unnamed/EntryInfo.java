/*
 * Copies verified, online, level and score from an EntryMessage response; a null message leaves
 * them at false and 0.
 */
package unnamed;

public class EntryInfo extends ServerResponse {
    private boolean verified;
    private boolean online;
    private int level;
    private int score;

    public EntryInfo(Object RESPONSE) {
        super(RESPONSE);
        // The cast fails for any object that is not an EntryMessage.
        readFields((EntryMessage) RESPONSE);
    }

    private void readFields(EntryMessage data) {
        if (data != null) {
            this.verified = data.getVerified();
            this.online = data.getOnline();
            this.level = data.getLevel();
            this.score = data.getScore();
        }
    }
}

/*
 * Parses bytes as a Tag2 and keeps its number as score and its name as title; null or unparseable
 * data leaves score at 0 and title null.
 */
package unnamed;

public class LevelInfo extends ServerResponse {
    private int score;
    private String title;

    public LevelInfo(byte[] data) {
        if (data != null)
            try {
                load(Tag2.parseFrom(data));
            } catch (ParseException e) {
                e.printStackTrace();
            }
    }

    private void load(Tag2 point) {
        if (point != null) {
            score = point.getNumber();
            title = point.getName();
        }
    }

    public int getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }
}

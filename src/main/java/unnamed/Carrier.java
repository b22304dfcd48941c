/*
 * Wraps an integer carrier code and turns it into a display name in toString.
 */
package unnamed;

public class Carrier {
    private int code;

    public Carrier(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Codes outside 1 to 5 match no case and give the empty string.
        String name = "";
        switch (this.code) {
            case 1:
                name = "VIETTEL";
                break;
            case 2:
                name = "MOBIPHONE";
                break;
            case 3:
                name = "VINAPHONE";
                break;
            case 4:
                name = "FPT";
                break;
            case 5:
                name = "MEGACARD";
        }

        return name;
    }

    public int getCode() {
        return this.code;
    }
}

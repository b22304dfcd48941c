/*
 * Static helpers shared across the app. They parse a dotted version string into one mutable
 * Version and pack it into a numeric code, give display names for card-game type ids, format
 * numbers and short counts, hash strings to MD5 hex, and log objects reflectively on desktop.
 * setVersion updates the shared version in place, so every holder of getVersion sees later
 * changes.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

public class AppUtils {


    /**
     * Starts as 1.0.0 and is mutated by setVersion, never replaced.
     */
    public static Version version = new Version(1, 0, 0);

    /**
     * Accepts only strings with exactly three dot-separated parts; null or any other shape leaves
     * the version unchanged. Fields are set in order, so "2.x.3" sets major to 2 before parsing
     * "x" throws and is printed, leaving minor and patch as they were.
     */
    public static void setVersion(String version) {
        if (version != null) {
            String[] v = version.split("\\.");
            if (v != null && v.length == 3) {
                try {
                    AppUtils.version.setMajor(Integer.parseInt(v[0]));
                    AppUtils.version.setMinor(Integer.parseInt(v[1]));
                    AppUtils.version.setPatch(Integer.parseInt(v[2]));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Version getVersion() {
        return version;
    }

    public static int getVersionCode() {
        Version version = getVersion();
        // Each part is padded to two digits and the joined string is parsed back, e.g. 1.2.3 gives
        // "010203" and so 10203; parts are expected below 100 to keep their two-digit slots.
        return Integer.parseInt(String.format("%02d%02d%02d", version.getMajor(), version.getMinor(), version.getPatch()));
    }

    /**
     * Maps a game type id to its upper-case display name; ids with no case, such as 6 or 7, give
     * an empty string.
     */
    public static String getGameNameUpper(int gameType){
        String nameCardGame="";
        switch (gameType){
            case 1:
                nameCardGame="PHỎM";
                break;
            case 2:
                nameCardGame="TIẾN LÊN MIỀN NAM";
                break;
            case 3:
                nameCardGame="BA CÂY";
                break;
            case 4:
                nameCardGame="SÂM";
                break;
            case 5:
                nameCardGame="TIẾN LÊN ĐẾM LÁ";
                break;
            case 8:
                nameCardGame="LIÊNG";
                break;
        }
        return nameCardGame;
    }


    /**
     * Same ids and fallback as getGameNameUpper, in mixed case.
     */
    public static String getGameName(int gameType){
        String nameCardGame="";
        switch (gameType){
            case 1:
                nameCardGame="Phỏm";
                break;
            case 2:
                nameCardGame="Tiến lên miền nam";
                break;
            case 3:
                nameCardGame="Ba cây";
                break;
            case 4:
                nameCardGame="Sâm";
                break;
            case 5:
                nameCardGame="Tiến lên đếm lá";
                break;
            case 8:
                nameCardGame="Liêng";
                break;
        }
        return nameCardGame;
    }

    public static String formatNumber(long number) {
        String pattern = "###,###";
        // The pattern groups thousands, and the commas it produces under a comma-grouping default
        // locale are then replaced with dots, e.g. 1234567 becomes "1.234.567".
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        String output = myFormatter.format(number);
        return output.replaceAll(",", ".");

    }

    /**
     * Abbreviates by magnitude: below 1000 as is, then K, M and B, with no decimal when the count
     * divides evenly, e.g. 1000 gives "1K", 1500 gives "1.5K", 51000 gives "51K" and 2500000 gives
     * "2.5M". Negative counts all take the first branch.
     */
    public static String formatShortCount(long count) {
        String out;
        if (count < 1000l) {
            out = String.format("%d", count);
        } else if (count >= 1000l && count < 10000l) {
            // 1K
            if (count%1000l == 0)
                out = String.format("%dK", count / 1000);
            else
                out = String.format("%.1fK", count / 1000f);

        } else if (count >= 10000l && count < 1000000l) {
            // 51K
            if (count%1000l == 0)
                out = String.format("%dK", count / 1000);
            else
                out = String.format("%.1fK", count / 1000f);
        } else if (count >= 1000000l && count < 1000000000l) {
            // 1M
            if (count%1000000l == 0)
                out = String.format("%dM", count / 1000000);
            else
                out = String.format("%.1fM", count / 1000000f);

        }  else {
            // 1B
            if (count%1000000000l == 0)
                out = String.format("%dB", count / 1000000000);
            else
                out = String.format("%.1fB", count / 1000000000f);

        }
        return out;
    }

    /**
     * Returns the lowercase 32-character hex MD5 of the string's bytes in the platform default
     * charset; if MD5 is unavailable the input comes back unchanged.
     */
    public static String md5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte byteData[] = md.digest();
            //convert the bytes to hex format
            StringBuilder sb = new StringBuilder();
            for (byte aByteData : byteData) {
                // Masking to 0..255 keeps each byte at exactly two hex digits, so byte -1 prints
                // as "ff".
                sb.append(String.format("%02x", aByteData & 0xff));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Dumps every field of a non-null object via reflection in AppToStringStyle, tagged with its
     * class name, only on the desktop backend; other platforms skip it.
     */
    public static void logDebug(Object object){
        if ( Gdx.app.getType() == Application.ApplicationType.Desktop){
            Gdx.app.log(object.getClass().getName(), ReflectionToStringBuilder.toString(object, AppToStringStyle.getInstance()) );
        }
    }
}

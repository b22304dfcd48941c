/*
 * Mutable three-part version whose parts can be changed one at a time and printed with dots
 * between them.
 */
package unnamed;

/**
 * A version number major.minor.patch.
 */
public class Version {

    private int major;
    private int minor;
    private int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public int getPatch() {
        return patch;
    }

    public void setPatch(int patch) {
        this.patch = patch;
    }

    @Override
    public String toString() {
        // Joins the parts with dots, so Version(1, 2, 3) prints 1.2.3. No range check is made, so
        // a negative part prints as given, for example 1.-2.0.
        return major + "." + minor + "." + patch;
    }
}

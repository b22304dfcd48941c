package unnamed;

/**
 * Static mutable settings; major and minor start at zero.
 */
public class AppConfig {
	public static int major;
	public static int minor;

	public static int MAX_SIZE = 64;
	public static String APP_PACKAGE = "gamebaidoithuong.gamebai1win.tienlenmiennam";
    public static String TAG_VERSION = "1w";

}

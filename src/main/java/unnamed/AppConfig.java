package unnamed;

/**
 * Static mutable settings; stageWidth and stageHeight start at zero.
 */
public class AppConfig {
	public static int stageWidth;
	public static int stageHeight;

	public static int MAX_SIZE = 64;
	public static String APP_PACKAGE = "gamebaidoithuong.gamebai1win.tienlenmiennam";
    public static String TAG_VERSION = "1w";

}

package android.support.v4.app;

/**
 * Stands in for the Android support library's Fragment (support-v4), which the project files
 * use as a type only.
 */
public class Fragment {
}

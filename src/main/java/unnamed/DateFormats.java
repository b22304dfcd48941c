/*
 * Shared timestamp format: day-month-year with 24-hour time to seconds.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class DateFormats {
    public final static DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

}

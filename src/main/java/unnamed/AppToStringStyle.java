package unnamed;

import java.util.Collection;

/**
 * Styles config.
 */

public class AppToStringStyle extends cap {

    private final static cap INSTANCE;

    static {
        INSTANCE = new AppToStringStyle();
    }

    public AppToStringStyle() {
        e(true);
        b(true);
        a(false);
        c(false);
        c(", \n  ");
    }

    public static cap getInstance() {
        return INSTANCE;
    }

    /**
     * Values whose class name starts with "java" use the default rendering; other objects are
     * expanded recursively in this style. Value must not be null.
     */
    @Override
    public void a(StringBuffer buffer, String fieldName, Object value) {
        if (value.getClass().getName().startsWith("java")) {
            super.a(buffer, fieldName, value);
        } else {
            buffer.append(can.a(value, INSTANCE));
        }
    }

    @Override
    public void a(StringBuffer buffer, String fieldName, Collection coll) {
        // Collections are printed as arrays.
        a(buffer, fieldName, coll.toArray());
    }

}

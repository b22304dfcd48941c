package unnamed;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import java.util.Collection;

/**
 * Styles config.
 */

public class AppToStringStyle extends ToStringStyle {

    private final static ToStringStyle INSTANCE;

    static {
        INSTANCE = new AppToStringStyle();
    }

    public AppToStringStyle() {
        setDefaultFullDetail(true);
        setUseShortClassName(true);
        setUseClassName(false);
        setUseIdentityHashCode(false);
        setArraySeparator(", \n  ");
    }

    public static ToStringStyle getInstance() {
        return INSTANCE;
    }

    /**
     * Values whose class name starts with "java", and enums, whose own fields sit in java.lang
     * where reflection may not open them, use the default rendering; other objects are expanded
     * recursively in this style. Value must not be null.
     */
    @Override
    protected void appendDetail(StringBuffer buffer, String fieldName, Object value) {
        if (value.getClass().getName().startsWith("java") || value instanceof Enum) {
            super.appendDetail(buffer, fieldName, value);
        } else {
            buffer.append(ReflectionToStringBuilder.toString(value, INSTANCE));
        }
    }

    @Override
    protected void appendDetail(StringBuffer buffer, String fieldName, Collection coll) {
        // Collections are printed as arrays.
        appendDetail(buffer, fieldName, coll.toArray());
    }

}

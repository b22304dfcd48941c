package unnamed;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * Writes an object's fields, found by reflection, in the given style.
 */
public final class can {

    private can() {
    }

    public static String a(Object object, cap style) {
        // An enum's own fields sit in java.lang, which reflection may not open: it is written by name.
        if (object instanceof Enum) {
            return object.toString();
        }
        return ReflectionToStringBuilder.toString(object, style);
    }
}

package unnamed;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * Writes an object's fields, found by reflection, in the given style.
 */
public final class can {

    private can() {
    }

    public static String a(Object object, cap style) {
        return ReflectionToStringBuilder.toString(object, style);
    }
}

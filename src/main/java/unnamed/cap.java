package unnamed;

import org.apache.commons.lang3.builder.ToStringStyle;

import java.util.Collection;

/**
 * ToStringStyle under short names. Values and collections go through the a(...) methods, so a
 * subclass may change how they are written.
 */
public abstract class cap extends ToStringStyle {

    protected void a(boolean useClassName) {
        setUseClassName(useClassName);
    }

    protected void b(boolean useShortClassName) {
        setUseShortClassName(useShortClassName);
    }

    protected void c(boolean useIdentityHashCode) {
        setUseIdentityHashCode(useIdentityHashCode);
    }

    protected void e(boolean defaultFullDetail) {
        setDefaultFullDetail(defaultFullDetail);
    }

    protected void c(String arraySeparator) {
        setArraySeparator(arraySeparator);
    }

    public void a(StringBuffer buffer, String fieldName, Object value) {
        super.appendDetail(buffer, fieldName, value);
    }

    public void a(StringBuffer buffer, String fieldName, Collection coll) {
        super.appendDetail(buffer, fieldName, coll);
    }

    public void a(StringBuffer buffer, String fieldName, Object[] array) {
        super.appendDetail(buffer, fieldName, array);
    }

    @Override
    protected void appendDetail(StringBuffer buffer, String fieldName, Object value) {
        a(buffer, fieldName, value);
    }

    @Override
    protected void appendDetail(StringBuffer buffer, String fieldName, Collection<?> coll) {
        a(buffer, fieldName, coll);
    }
}

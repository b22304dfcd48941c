package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stands in for the reflection helpers of the multidex library that DexPatcher calls: a field or
 * method is looked up in the class of the instance and then its superclasses, and made accessible.
 */
final class BaseScreen {
    static Field findField(Object instance, String name) throws NoSuchFieldException {
        for (Class type = instance.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // try the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    static Method findMethod(Object instance, String name, Class[] parameterTypes) throws NoSuchMethodException {
        for (Class type = instance.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // try the superclass
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Overwrites the field's value. */
    static void setField(Object instance, String name, Object value) throws NoSuchFieldException, IllegalAccessException {
        findField(instance, name).set(instance, value);
    }
}

/*
 * Adds extra dex files to a class loader by reflection. It reads the loader's pathList object,
 * asks that object's makeDexElements to turn the files into element entries, and stores the result
 * in its dexElements field through BaseScreen.setField. A missing field or method, or a failure
 * inside the invoked method, propagates as a checked exception.
 */
package unnamed;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

final class DexPatcher {
    static void injectDexElements(ClassLoader classLoader, List extraFiles, File tempDir)
            throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Field pathListField = BaseScreen.findField(classLoader, "pathList");
        Object pathList = pathListField.get(classLoader);
        BaseScreen.setField(pathList, "dexElements",
                buildDexElements(pathList, new ArrayList<File>(extraFiles), tempDir));
    }

    private static Object[] buildDexElements(Object pathList, ArrayList extraDexFiles, File dexTempDir)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method makeDexElements = BaseScreen.findMethod(pathList, "makeDexElements",
                new Class[]{ArrayList.class, File.class});
        return (Object[]) makeDexElements.invoke(pathList, extraDexFiles, dexTempDir);
    }
}

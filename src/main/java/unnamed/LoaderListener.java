/*
 * Callbacks that create and reset a DataLoader and receive its finished result.
 */
package unnamed;

import android.os.Bundle;

public interface LoaderListener {
    DataLoader createLoader(int id, Bundle args);
    void resetLoader(DataLoader loader);
    void onLoadFinished(DataLoader loader, Object obj);
}

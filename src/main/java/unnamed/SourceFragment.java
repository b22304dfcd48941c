package unnamed;

import android.view.View;

/**
 * Stands in for the support library's FragmentTransitionCompat21.ViewRetriever: gives the
 * fragment's view, or null when it has none.
 */
interface SourceFragment {
    View getView();
}

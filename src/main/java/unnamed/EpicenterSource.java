package unnamed;

import android.view.View;

/**
 * Stands in for the support library's FragmentTransitionCompat21.EpicenterView: holds the view
 * a transition's epicenter is taken from, set later than the transition is made.
 */
class EpicenterSource {
    View epicenter;
}

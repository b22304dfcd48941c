package unnamed;

import android.transition.Transition;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stands in for the pre-draw listener of the support library's FragmentTransitionCompat21 that
 * moves targets between the transitions once the entering views are laid out. This stand-in
 * only takes itself off the view it was registered on.
 */
final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final View view;

    TransitionPreDrawListener(View view, Transition sharedElementTransition, View fragmentView, ArrayList sharedElementsOut,
                              Transition enterTransition, ArrayList nonExistentViews, Transition exitTransition,
                              ArrayList exitingViews, Map namedViews, ArrayList enteringViews, Transition returnTransition) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}

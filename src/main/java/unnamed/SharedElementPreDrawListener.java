package unnamed;

import android.transition.Transition;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * A pre-draw listener which is invoked to perform shared element transitions.
 */
final
class SharedElementPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final View view;
    final SourceFragment fragment;
    final Map sharedNames;
    final Map namedViews;
    final Transition transition;
    final ArrayList transitionViews;

    SharedElementPreDrawListener(View view, SourceFragment fragment,
                                 Map names, Map namedViews,
                                 Transition transition,
                                 ArrayList transitionViews) {
        this.view = view;
        this.fragment = fragment;
        this.sharedNames = names;
        this.namedViews = namedViews;
        this.transition = transition;
        this.transitionViews = transitionViews;
    }

    @Override
    public boolean onPreDraw() {
        // Removes itself first so the work runs on one pre-draw only. Returning true lets that
        // frame draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        View decoractor = fragment.getView();
        // Nothing is renamed or targeted when the fragment has no view.
        if (decoractor != null) {
            // sharedNames maps target names (keys) to the names found under the view (values).
            // namedViews is keyed by the found names.
            if (!sharedNames.isEmpty()) {
                // Find all of the named Views under the retrieved view.
                TransitionUtils.addNamedViews(namedViews, decoractor);

                // Keep only the named views that take part in the shared elements.
                namedViews.keySet().retainAll(sharedNames.values());

                // Give each matched view its target transition name.
                for (Map.Entry entrySet : (Set<Map.Entry>) sharedNames.entrySet()) {
                    String enteringSet = (String) entrySet.getValue();
                    View sharedElement = (View) namedViews.get(enteringSet);
                    if (sharedElement != null) {
                        String targetSet = (String) entrySet.getKey();
                        sharedElement.setTransitionName(targetSet);
                    }
                }
            }

            if (transition != null) {
                // Collect the transition targets, leaving out the shared elements.
                TransitionUtils.addTransitionTargets(transitionViews, decoractor);
                // Shared elements are taken out of the targets so the transition does not also
                // animate them.
                transitionViews.removeAll(namedViews.values());
                TransitionUtils.addTargets(transition, transitionViews);
            }
        }
        return true;
    }
}

/*
 * Wraps android.transition calls for code that passes transitions around as Object, casting each
 * to Transition. Any non-null argument of another class therefore throws ClassCastException. The
 * helpers collect target views from a view tree, add or remove targets, clone and merge
 * transitions, set epicenter callbacks, and register pre-draw listeners that run just before the
 * next frame is drawn. addTargetViews builds on addTransitionTargets and addTargets, and
 * setupTransitions builds on addTargets and applyEpicenterCallback.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;

class TransitionUtils {

    public static String getViewTransitionName(View view) {
        return view.getTransitionName();
    }

    /**
     * Null in gives null out; non-null input must be a Transition.
     */
    public static Object cloneTransition(Object transition) {
        Object clone = null;
        if (transition != null) {
            clone = ((Transition) transition).clone();
        }
        return clone;
    }

    /**
     * With a non-null transition, appends every visible leaf view and transition group under
     * sceneRoot to targets and removes any that are values of sharedElements. It then targets
     * everything left, including items that were already in targets. If nothing is left it returns
     * null, because a Transition with no targets applies to every view. A null transition returns
     * null and leaves targets untouched.
     */
    public static Object addTargetViews(Object transition, View sceneRoot, ArrayList targets, Map sharedElements) {
        if (transition != null) {
            addTransitionTargets(targets, sceneRoot);
            if (sharedElements != null) {
                targets.removeAll(sharedElements.values());
            }
            if (targets.isEmpty()) {
                transition = null;
            } else {
                addTargets((Transition) transition, targets);
            }
        }
        return transition;
    }

    public static void excludeTargetView(Object transition, View target, boolean exclude) {
        ((Transition) transition).excludeTarget(target, exclude);
    }

    /**
     * Changes made to sceneRoot's hierarchy after this call animate on the next frame; a null
     * transition makes the framework use its default.
     */
    public static void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }

    /**
     * The view's screen bounds are measured once, at call time.
     */
    public static void setEpicenterFromView(Object transition, View view) {
        Transition descenterTransition = ((Transition) transition);
        Rect viewRect = getViewRect(view);
        descenterTransition.setEpicenterCallback(new RectEpicenterCallback(viewRect));
    }

    /**
     * Does nothing when both transitions are null. Targeting nonExistentView gives the shared
     * element transition a non-empty target list, so it does not apply to every view. The pre-draw
     * listener is registered only with a sourceFragment, and fragmentView must then be non-null.
     * The epicenter callback is set only on a non-null shared element transition.
     */
    public static void setupTransitions(Object sharedElementTransitionObj, Object dummyTransition, View fragmentView,
                                    SourceFragment sourceFragment, View nonExistentView, EpicenterSource epicenterSource,
                                    Map renamedViews, ArrayList sharedElementsIn, Map namedViews, ArrayList enteringExitingViews) {
        if (sharedElementTransitionObj != null || dummyTransition != null) {
            final Transition sharedElementTransition = (Transition) sharedElementTransitionObj;
            if (sharedElementTransition != null) {
                sharedElementTransition.addTarget(nonExistentView);
            }
            if (dummyTransition != null) {
                addTargets((Transition) dummyTransition, enteringExitingViews);
            }
            if (sourceFragment != null) {
                fragmentView.getViewTreeObserver().addOnPreDrawListener(
                        new SharedElementPreDrawListener(fragmentView, sourceFragment, renamedViews, namedViews, sharedElementTransition, sharedElementsIn));
            }
            applyEpicenterCallback(sharedElementTransition, epicenterSource);
        }
    }

    /**
     * Never returns null. Overlap is forced whenever the shared element or enter transition is
     * missing, so the sequential branch runs only with both present. With all three null, the
     * result is an empty TransitionSet.
     */
    public static Object mergeTransitions(Object sharedElementTransition, Object enterTransition, Object returnTransition,
                                          boolean allowReturnTransitionOverlap) {
        Transition sharedElementTransitionObj = ((Transition) sharedElementTransition);
        Transition enterTransitionObj = ((Transition) enterTransition);
        Transition returnTransitionObj = ((Transition) returnTransition);


        Object transition = null;
        if (sharedElementTransitionObj == null || enterTransitionObj == null) {
            allowReturnTransitionOverlap = true;
        }
        if (allowReturnTransitionOverlap) {
            // All given transitions play together.
            TransitionSet transitionSet = new TransitionSet();
            if (sharedElementTransitionObj != null) {
                transitionSet.addTransition(sharedElementTransitionObj);
            }
            if (enterTransitionObj != null) {
                transitionSet.addTransition(enterTransitionObj);
            }
            if (returnTransitionObj != null) {
                transitionSet.addTransition(returnTransitionObj);
            }
            transition = transitionSet;
        } else {
            // The enter transition runs before the shared element transition;
            // the return transition plays alongside that sequence.
            Transition staggered = null;
            if (enterTransitionObj != null && sharedElementTransitionObj != null) {
                staggered = new TransitionSet()
                        .addTransition(enterTransitionObj)
                        .addTransition(sharedElementTransitionObj)
                        .setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
            } else if (enterTransitionObj != null) {
                staggered = enterTransitionObj;
            } else if (sharedElementTransitionObj != null) {
                staggered = sharedElementTransitionObj;
            }
            if (returnTransitionObj != null) {
                TransitionSet together = new TransitionSet();
                if (staggered != null) {
                    together.addTransition(staggered);
                }
                together.addTransition(returnTransitionObj);
                transition = together;
            } else {
                transition = staggered;
            }
        }
        return transition;
    }

    private static void applyEpicenterCallback(Transition transition,
                                               final EpicenterSource epicenterSource) {
        if (transition != null) {
            transition.setEpicenterCallback(new EpicenterSourceCallback(epicenterSource));
        }
    }

    /**
     * Screen-coordinate bounds from getLocationOnScreen plus size, e.g. a 100 by 50 view at (20,
     * 300) gives left 20, top 300, right 120, bottom 350.
     */
    static Rect getViewRect(View view) {
        Rect rect = new Rect();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect;
    }

    /**
     * Depth-first over visible views only, so a view that is not VISIBLE hides its whole subtree.
     * A ViewGroup with isTransitionGroup() is added as one target and its children are skipped.
     * Other groups are only descended into, and leaf views are added.
     */
    static void addTransitionTargets(ArrayList targets, View view) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (viewGroup.isTransitionGroup()) {
                    targets.add(viewGroup);
                } else {
                    int count = viewGroup.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = viewGroup.getChildAt(i);
                        addTransitionTargets(targets, child);
                    }
                }
            } else {
                targets.add(view);
            }
        }
    }

    /**
     * Records every visible view with a transition name, the root included, and descends into
     * groups whether or not they are recorded. A repeated name keeps the view visited last, since
     * Map.put replaces; unnamed views are skipped, but their children are still visited.
     */
    public static void addNamedViews(Map namedViews, View sourceView) {
        if (sourceView.getVisibility() == View.VISIBLE) {
            String transitionName = sourceView.getTransitionName();
            if (transitionName != null) {
                namedViews.put(transitionName, sourceView);
            }
            if (sourceView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) sourceView;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    addNamedViews(namedViews, viewGroup.getChildAt(i));
                }
            }
        }
    }


    /**
     * Registers a TransitionPreDrawListener on the first View argument only when a return
     * transition is given, and that view must then be non-null; otherwise the call has no effect.
     */
    public static void scheduleTransitions(View sharedElementTransitionObj, View fragmentView, Object dummyTransition,
                                        ArrayList sharedElementsOut, Object enterTransition, ArrayList nonExistentViews,
                                        Object exitTransition, ArrayList exitingViews, Object returnTransitionsn, ArrayList enteringViews,
                                        Map namedViews) {
        Transition sharedElementTransition = (Transition) dummyTransition;
        Transition enTransition = (Transition) enterTransition;
        Transition exTransition = (Transition) exitTransition;
        Transition retTransition = (Transition) returnTransitionsn;
        if (retTransition != null) {
            sharedElementTransitionObj.getViewTreeObserver().addOnPreDrawListener(
                    new TransitionPreDrawListener(sharedElementTransitionObj, sharedElementTransition, fragmentView, sharedElementsOut,
                            enTransition, nonExistentViews, exTransition, exitingViews, namedViews, enteringViews,
                            retTransition));
        }
    }

    /**
     * Inverse of addTargets; an empty list leaves the transition as it was.
     */
    public static void removeTargets(Object transitionObj, ArrayList views) {
        Transition transition = (Transition) transitionObj;

        int size = views.size();
        for (int i = 0; i < size; i++) {
            View view = (View) views.get(i);
            transition.removeTarget(view);
        }
    }

    /**
     * Each element must be a View or the cast throws; targets are added in list order.
     */
    public static void addTargets(Object transitionObj, ArrayList views) {

        Transition transition = (Transition) transitionObj;

        int size = views.size();
        for (int i = 0; i < size; i++) {
            View view = (View) views.get(i);
            transition.addTarget(view);
        }
    }
}

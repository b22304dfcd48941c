package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

/**
 * Stands in for the support library's epicenter callback that takes the rectangle of an
 * EpicenterSource's view the first time it is asked, once that view is set.
 */
final class EpicenterSourceCallback extends Transition.EpicenterCallback {
    private final EpicenterSource source;
    private Rect epicenter;

    EpicenterSourceCallback(EpicenterSource source) {
        this.source = source;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        if (epicenter == null && source.epicenter != null) {
            epicenter = TransitionUtils.getViewRect(source.epicenter);
        }
        return epicenter;
    }
}

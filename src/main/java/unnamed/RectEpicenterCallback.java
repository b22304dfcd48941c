package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

/**
 * Stands in for the support library's epicenter callback that returns a fixed rectangle.
 */
final class RectEpicenterCallback extends Transition.EpicenterCallback {
    private final Rect epicenter;

    RectEpicenterCallback(Rect epicenter) {
        this.epicenter = epicenter;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        return epicenter;
    }
}

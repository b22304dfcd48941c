package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

/**
 * A group whose children are placed by hand. Its preferred size is its own size, so a table
 * cell or a parent layout gives it exactly the size it was made with.
 */
public class BaseWidget extends WidgetGroup {

    public BaseWidget() {
    }

    public BaseWidget(float width, float height) {
        setSize(width, height);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}

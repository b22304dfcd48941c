/*
 * Draws a horizontal fill bar as a scene2d widget. setProgress stores a clamped percentage, and
 * draw crops the texture to that fraction of its width, then stretches the crop over the same
 * fraction of the widget's width.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

/**
 * A bar drawn from one region: setProgress(p), p from 0 to 100, shows the left p percent of the
 * region. It starts empty and takes the region's size.
 */
public class ProgressBar2 extends Widget {
    private final TextureRegion region;
    private final TextureRegion part = new TextureRegion();
    private float progress;

    public ProgressBar2(TextureRegion region) {
        this.region = region;
        setSize(getPrefWidth(), getPrefHeight());
    }

    public void setProgress(float progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.progress = MathUtils.clamp(progress, 0f, 100f);
    }

    @Override
    public float getPrefWidth() {
        return region == null ? 0 : region.getRegionWidth();
    }

    @Override
    public float getPrefHeight() {
        return region == null ? 0 : region.getRegionHeight();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        float fraction = progress / 100f;
        // With a 200 px region at progress 37.5, the crop is the left 75 px, stretched over 37.5
        // percent of the widget's width; a crop truncated to 0 draws nothing.
        int partWidth = (int) (region == null ? 0 : region.getRegionWidth() * fraction);
        if (partWidth <= 0) {
            return;
        }
        part.setRegion(region, 0, 0, partWidth, region.getRegionHeight());
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(part, getX(), getY(), getWidth() * fraction, getHeight());
    }
}

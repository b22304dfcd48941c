/*
 * Builds a looping animation from the atlas regions named name with indexes from to to, and on
 * each draw picks the frame from the time elapsed since construction, stretched to the given
 * bounds.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * Loops the atlas frames name_from .. name_to (atlas indexes), each shown for frameDuration
 * seconds, counted from the drawable's creation. Its minimum size is the first frame's size.
 */
public class AnimatedDrawable extends BaseDrawable {
    private final Animation<TextureRegion> animation;
    /**
     * Captured once at construction, so playback time runs from here and not from the first draw.
     */
    private final long startMillis = TimeUtils.millis();

    public AnimatedDrawable(String name, TextureAtlas atlas, int from, int to) {
        this(name, atlas, from, to, 0.1f);
    }

    public AnimatedDrawable(String name, TextureAtlas atlas, int from, int to, float frameDuration) {
        Array<TextureRegion> frames = new Array<TextureRegion>(TextureRegion.class);
        for (int i = from; i <= to; i++) {
            TextureRegion frame = atlas.findRegion(name, i);
            // An index with no region is skipped, so the animation may hold fewer than to - from +
            // 1 frames.
            if (frame != null) {
                frames.add(frame);
            }
        }
        animation = new Animation<TextureRegion>(frameDuration, frames, Animation.PlayMode.LOOP);
        if (frames.size > 0) {
            setMinWidth(frames.first().getRegionWidth());
            setMinHeight(frames.first().getRegionHeight());
        }
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        // With no frames found, nothing is drawn.
        if (animation.getKeyFrames().length == 0) {
            return;
        }
        // Example: 250 ms elapsed with 0.1 s frames gives state time 0.25, which is frame index 2;
        // LOOP wraps back to the first frame after the last.
        float stateTime = (TimeUtils.millis() - startMillis) / 1000f;
        batch.draw(animation.getKeyFrame(stateTime), x, y, width, height);
    }
}

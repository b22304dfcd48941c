/*
 * Draws a progress bar: a track texture with a marker texture that slides along it, and a
 * percentage label centered below. Progress is a fraction from 0 to 1. startFrom works out a fixed
 * step, and each update call while running adds it. Once progress reaches 1 it is clamped, the bar
 * stops and the finish callback runs. Progress moves only when update is called.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;

public class LoadingBar extends BaseWidget {

	Label label;

	private TextureRegion loadingRegion;
	private TextureRegion progressRegion;

	private float progress = 0;
	private float step;
	private boolean running;
	private OnFinishCallback onComplete;

	float barWidth = 0;
	float barHeight = 0;
	float progressWidth = 0;
	float progressHeight = 0;

	public LoadingBar()
	{
		init();
	}

	private void init()
	{
		loadingRegion = GameData.getInstance().getEffectManager().findLoadingRegion("loading", -1);
		progressRegion = GameData.getInstance().getEffectManager().findLoadingRegion("loading_progress");

		// Width and height come from the track texture, and the getters below return these values,
		// not the actor's stored size.
		barWidth = loadingRegion.getRegionWidth();
		barHeight = loadingRegion.getRegionHeight();
		progressWidth = progressRegion.getRegionWidth();
		progressHeight = progressRegion.getRegionHeight();

		setSize(barWidth, barHeight);

		label = new Label("0%", new LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.RED));
		label.setSize(100, 20);
		label.setAlignment(Align.center);
		// The label's local x is minus half its width, so it is centered on the actor's x, which
		// draw uses as the bar's center; it sits 10 pixels below the bar.
		label.setPosition(-label.getWidth() / 2, -label.getHeight() - 10);
		addActor(label);
	}

	@Override
	public float getWidth()
	{
		return barWidth;
	}

	@Override
	public float getHeight()
	{
		return barHeight;
	}

	public void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);

		// The track is drawn with its center, not its left edge, at the actor's x.
		batch.draw(loadingRegion, getX() - barWidth / 2, getY());
		TextureRegion region = progressRegion;
		// The marker's center starts at the bar's left edge and moves progress*barWidth right.
		// With barWidth 400, progressWidth 20 and progress 0.5, x = getX()-200-10+200 = getX()-10,
		// so the marker is centered on the bar. Vertically it is centered on the track and raised
		// 3 pixels.
		float x = getX() - barWidth / 2 - progressWidth / 2;
		batch.draw(region, x + progress * barWidth, 3 + (getY() + barHeight / 2 - progressHeight / 2), progressWidth, progressHeight);
	}

	public void setProgress(float progress)
	{
		this.progress = progress;
		// The percentage is truncated, not rounded, so 0.456 shows 45%.
		label.setText(String.format("%d%%", (int)(this.progress * 100)));
	}

	public float getProgress()
	{
		return progress;
	}

	public void start(float time, OnFinishCallback callback)
	{
		startFrom(time, 0.0f, callback);
	}

	public void update(float dt)
	{
		if (running)
		{
			setProgress(getProgress() + step);
			// Any overshoot is clamped to exactly 1. running is cleared before the callback, so
			// the callback runs once and may start the bar again.
			if (getProgress() >= 1)
			{
				setProgress(1);
				running = false;
				onComplete.onFinish();
			}
		}
	}

	public void startFrom(float time, float fromProgress, OnFinishCallback callback)
	{
		// duration of one frame at 60 fps
		float dirtyFix = 0.01666666666666666667f;
		// Assumes one update per 60 fps frame. With time 2, time/0.01667 is 120 calls and step is
		// 1/120 ≈ 0.00833, so the bar fills in about 2 seconds only at 60 fps.
		step = 1.0f / (time / dirtyFix);

		// time is the length of a full 0-to-1 run, so starting at 0.5 with time 2 still uses step
		// 1/120 and finishes in about 60 calls.
		setProgress(fromProgress);
		onComplete = callback;
		running = true;
	}

}

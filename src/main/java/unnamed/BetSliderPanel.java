/*
 * Vertical bet picker. A slider runs from minBet to maxBet in increments of step, and plus and
 * minus buttons move it one step. A bubble shows the value and follows the knob, and the caller
 * attaches the agree button's listener through addAgreeListener. Every part is centred on the
 * agree button's column, and getValue reads the chosen bet from the slider.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class BetSliderPanel extends BaseWidget {
    // shrink the slider on short screens
    private float sliderHeight = 372 > AppConfig.stageHeight ? AppConfig.stageHeight - 50 - 10 - 20 : 302;
    /**
     * Example: on a stage 360 high the slider area is 360 - 80 = 280 and the track 170; on a stage
     * at least 372 high they are 302 and 192.
     */
    private float trackHeight = sliderHeight - 110;
    private long minBet;
    private long maxBet;
    long step;
    private TextButton2 agreeButton;
    Slider slider;
    private BaseWidget valueBubble;
    Label valueLabel;

    public BetSliderPanel(long minBet, long maxBet, long step) {
        super(140, 352);
        // Field initialisers have already run, so sliderHeight is ready here; the extra 50 is the
        // strip under the slider art that holds the 44-high agree button.
        setHeight(sliderHeight + 50);
        this.minBet = minBet;
        this.maxBet = maxBet;
        this.step = step;

        agreeButton = new TextButton2("Đồng ý", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        agreeButton.setSize(120, 44);
        agreeButton.setPosition(getWidth()-agreeButton.getWidth(), 0);
        addActor(agreeButton);

        Image background = new Image(GameData.getInstance().getEffectManager().getRegion("bet_slider_bg"));
        background.setSize(140, sliderHeight);
        background.setPosition(agreeButton.getX()+agreeButton.getWidth()/2-background.getWidth()/2, 50);
        addActor(background);

        Button minusButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("bet_minus_button"));
        minusButton.setPosition(agreeButton.getX()+agreeButton.getWidth()/2-minusButton.getWidth()/2, 70);
        addActor(minusButton);

        Button plusButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("bet_plus_button"));
        plusButton.setPosition(agreeButton.getX()+agreeButton.getWidth()/2-plusButton.getWidth()/2, getHeight()-plusButton.getHeight()-20);
        addActor(plusButton);

        TextureRegionDrawable holderDrawable = new TextureRegionDrawable(GameData.getInstance().getEffectManager().getRegion("bet_slider_holder"));
        TextureRegionDrawable knobDrawable = new TextureRegionDrawable(GameData.getInstance().getEffectManager().getRegion("bet_slider_thumb"));
        Slider.SliderStyle sliderStyle = new Slider.SliderStyle(holderDrawable, knobDrawable);
        sliderStyle.knobBefore = new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("bet_slider_over"), 4, 4, 6, 6));

        // A vertical libGDX slider clamps values to its range and rounds them to the step size, so
        // the plus and minus listeners need only clamp to the bounds.
        slider = new Slider(this.minBet, this.maxBet, step, true, sliderStyle);
        slider.setSize(80, trackHeight);
        slider.setPosition(agreeButton.getX()+agreeButton.getWidth()/2-slider.getWidth()/2, 50+sliderHeight/2-slider.getHeight()/2);
        addActor(slider);

        valueBubble = new BaseWidget(93, 48);

        Image bubble = new Image(GameData.getInstance().getEffectManager().getRegion("bet_slider_xu_holder"));
        valueBubble.addActor(bubble);

        valueLabel = new Label(AppUtils.formatNumber(this.minBet), new Label.LabelStyle(GameData.getInstance().getEffectManager().getLargeFont(), Color.WHITE));
        valueLabel.setAlignment(Align.center);
        valueLabel.setSize(valueBubble.getWidth(), 37);
        valueLabel.setPosition(0, 11);
        valueBubble.addActor(valueLabel);

        addActor(valueBubble);

        // Placed once before the listener is attached, so the bubble starts beside the knob at
        // minBet.
        updateBubblePosition();

        slider.addListener(new BetSliderChangeListener(this));

        minusButton.addListener(new BetDecrementListener(this, minBet));

        plusButton.addListener(new BetIncrementListener(this, maxBet));
    }

    public void addAgreeListener(EventListener listener) {
        agreeButton.addListener(listener);
    }

    /**
     * Maps the slider's fraction f of its range to a height along the track, then adds 19 - 38f.
     * Example with sliderHeight 302: the track starts at y 105, so f = 0 gives 105 + 19 + 19 = 143
     * and f = 1 gives 105 + 192 + 19 - 19 = 297. Equal bounds give f = 0 instead of dividing by
     * zero.
     */
    final void updateBubblePosition() {
        float x = agreeButton.getX() + agreeButton.getWidth() / 2 - valueBubble.getWidth() / 2 + 2;
        float f = maxBet > minBet ? (slider.getValue() - minBet)/(maxBet-minBet) : 0;
        float y = 50+sliderHeight/2-slider.getHeight()/2 + f*trackHeight + 19;
        float yOff =  (19 - (f*38));
        valueBubble.setPosition(x, y+yOff);
    }

    public long getValue() {
        return (long)slider.getValue();
    }

    /**
     * Subtracts the agree button's x (20 in a 140-wide panel), so callers position the agree
     * button's left edge rather than the panel's.
     */
    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x-agreeButton.getX(), y);
    }
}

/*
 * Builds an avatar from two stacked images of one size: a picture that can be replaced later, and
 * a border on top that takes no touches. One constructor takes a ready region and falls back to
 * the "avatar" region. The other starts from that default and asks ImageLoader for a URL, and
 * AvatarRegionCallback swaps the picture in when loading succeeds. Listeners added to the widget
 * go to the inner picture.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class AvatarWidget extends BaseWidget {

    AvatarImage avatar;
    private Image border;

    public AvatarWidget(float width, float height, TextureRegion defaultRegion)
    {
        super(width, height);

        TextureRegion region = defaultRegion != null ? defaultRegion : GameData.getInstance().getEffectManager().getRegion("avatar");

        avatar = new AvatarImage(region);
        avatar.setPosition(0, 0);
        addActor(avatar);
        avatar.setSize(width, height);

        border = new Image(GameData.getInstance().getEffectManager().getRegion("avatar-border"));
        border.setPosition(0, 0);
        border.setSize(width, height);
        border.setTouchable(Touchable.disabled);
        addActor(border);

        // A centered origin makes the press listener's scale actions shrink and grow around the
        // middle, not the lower-left corner.
        setOrigin(getWidth() / 2, getHeight() / 2);

        // This goes through the overridden addListener, so the listener lands on the inner
        // picture.
        addListener(new AvatarPressListener(this));
    }

    public AvatarWidget(float width, float height, String url)
    {
        super(width, height);

        avatar = new AvatarImage(GameData.getInstance().getEffectManager().getRegion("avatar"));
        avatar.setPosition(0, 0);
        addActor(avatar);
        avatar.setSize(width, height);

        border = new Image(GameData.getInstance().getEffectManager().getRegion("avatar-border"));
        border.setPosition(0, 0);
        border.setSize(width, height);
        border.setTouchable(Touchable.disabled);
        addActor(border);

        setOrigin(getWidth() / 2, getHeight() / 2);

        addListener(new AvatarUrlPressListener(this));

        // With no URL the default picture stays; otherwise the region is replaced only when the
        // callback gets a non-null texture.
        if (url != null)
        {
            ImageLoader.INSTANCE.loadImage(url, new AvatarRegionCallback(this));
        }
    }

    public void setRegion(TextureRegion region)
    {
        if (region != null)
        {
            avatar.setRegion(region);
        }
    }

    /**
     * Forwarding means the picture catches touches, while the border above it stays disabled so
     * presses pass through to it.
     */
    public boolean addListener(EventListener listener)
    {
        return avatar.addListener(listener);
    }

    public void setTouchable(Touchable touchable)
    {
        super.setTouchable(touchable);

        avatar.setTouchable(touchable);
        // The border is disabled again on every call so it never catches touches meant for the
        // picture.
        border.setTouchable(Touchable.disabled);
    }
}

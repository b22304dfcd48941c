/*
 * Puts a loaded texture into the avatar's inner picture; a null result keeps the picture already
 * shown.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

class AvatarRegionCallback implements TextureCallback
{
    final AvatarWidget avatar;

    AvatarRegionCallback(AvatarWidget avatar)
    {
        this.avatar = avatar;
    }

    public void onTextureLoaded(TextureRegion region)
    {
        if (region != null)
        {
            avatar.avatar.setRegion(region);
        }
    }
}

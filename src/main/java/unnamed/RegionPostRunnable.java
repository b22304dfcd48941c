/*
 * Adds a promotion button built from the loaded region to the home screen; RegionPosterListener
 * queues it to run on the render thread.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

class RegionPostRunnable implements Runnable {
    final RegionPosterListener owner;
    final TextureRegion region;

    RegionPostRunnable(RegionPosterListener poster, TextureRegion textureRegion) {
        this.owner = poster;
        this.region = textureRegion;
    }

    @Override
    public void run() {
        owner.home.addPromotionButton(region);
    }
}

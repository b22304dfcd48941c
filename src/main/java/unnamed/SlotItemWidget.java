/*
 * Shows one slot symbol as an image region centred in a box of the given size, and keeps the
 * region name so that callers can identify the symbol through getImageName.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

class SlotItemWidget extends BaseWidget {
    final SlotMachineWidget parent;
    private Image image;
    private String imageName;

    public SlotItemWidget(SlotMachineWidget slotMachineWidget, String image, float width, float height) {
        super(width, height);
        this.parent = slotMachineWidget;
        this.image = new Image(GameData.getInstance().getEffectManager().getRegion(image));
        this.imageName = image;
        this.image.setPosition((width - this.image.getWidth()) / 2.0f, (height - this.image.getHeight()) / 2.0f);
        addActor(this.image);
    }

    public String getImageName() {
        return this.imageName;
    }
}

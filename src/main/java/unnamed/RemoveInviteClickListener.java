/*
 * Handles a click on an invitation popup's dismiss button. It plays the button-click sound, hides
 * the popup and passes the stored room to the screen's removeInvite.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RemoveInviteClickListener extends ClickListener {
    final TableSelectScreen screen;
    final InvitationWindow popup;
    final RoomInfo2 room;

    RemoveInviteClickListener(TableSelectScreen screen, InvitationWindow popup, RoomInfo2 room) {
        this.screen = screen;
        this.popup = popup;
        this.room = room;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        // Hiding comes first, so removeInvite runs with the popup already off screen.
        popup.hide();
        screen.removeInvite(room);
    }
}

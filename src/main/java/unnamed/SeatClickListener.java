/*
 * Plays a pop sound on any click of a seat, then calls its openDetail, which shows the player
 * dialog only when a TableScreen is current.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener for player seat
 */
class SeatClickListener extends ClickListener {
    final PlayerSeat seat;

    SeatClickListener(PlayerSeat seat) {
        this.seat = seat;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound(
                "sound/pop.mp3");
        seat.openDetail();
    }
}

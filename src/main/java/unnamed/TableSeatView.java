/*
 * Card layout for the game table that sets selectedIndex to 10 and shows a card-count badge beside
 * a seat's hand.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

import java.util.List;

public class TableSeatView extends CardHandLayout {

	public TableSeatView() {
		selectedIndex = 10;
	}
	
	@Override
	public void addCardToSeat(int seatId) {
		PlayerSeat sectionActor = table.getSeatByPosition(seatId);
		if (sectionActor != null) {
			List pages = sectionActor.getPlayer().getPages();
			int size = pages.size();
			// The badge appears only for zero or one card, offset by (24, 30) from the seat
			// position.
			if (size <= 1) {
				Vector2 seatPosition = getSeatPosition(seatId);
				sectionActor.showCardCount(size, new Vector2(
						seatPosition.x + 24, seatPosition.y + 30),
						((TableScreen)ScreenManager.getInstance().getCurrentScreen()).getOverlay());
			}
		}
	}
	
}

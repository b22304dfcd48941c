/*
 * Makes the player-count buttons of a CreateTableDialog behave as a single choice: a click
 * unchecks the previous pick and restores its white font, then checks and tints this button and
 * stores it in selectedCountButton, where PlayClickListener later parses its label as the seat
 * count.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ChipSelectListener extends ClickListener{
	final CreateTableDialog owner;
	final TextButton button;
	ChipSelectListener(CreateTableDialog parent, TextButton btn){
		owner=parent;
		button=btn;
	}
	public void clicked(InputEvent event, float x, float y) {
		// Null before the first pick, so there is nothing to reset then.
		if(owner.selectedCountButton!=null){
		  owner.selectedCountButton.setChecked(false);
		  owner.selectedCountButton.getLabel().getStyle().fontColor = Color.WHITE;
		}
		button.setChecked(true);
		button.getLabel().getStyle().fontColor = new Color(0xA90002FF);
		owner.selectedCountButton= button;
	}
}

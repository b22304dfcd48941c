/*
 * Tab click handler for a TabbedSelectDialog: it shows the clicked link's URL in the dialog's
 * description label and moves the selected nine-patch look from the previously chosen tab image to
 * this link's tab.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

class SelectTabListener extends ClickListener {
	final Link item;
	final LinkList items;
	final TabbedSelectDialog tabPanel;

	SelectTabListener(TabbedSelectDialog tabPanel, Link link, LinkList links) {
		this.tabPanel = tabPanel;
		this.item = link;
		this.items = links;
	}

	@Override
	public void clicked(InputEvent event, float x,
			float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		tabPanel.descriptionLabel.setText(item.getUrl());
		// The link's position in the list doubles as the index into tabImages, so both must hold
		// their entries in the same order.
		int i = items.getLinks().indexOf(item);
		// No tab has been selected before the first click, so the reset to the normal patch is
		// skipped then.
		if (tabPanel.selectedImage != null)
			tabPanel.selectedImage.setDrawable(new NinePatchDrawable(
					new NinePatch(GameData.getInstance()
							.getEffectManager()
							.getRegion("select_table_tab_normal"), 10, 20,
							10, 10)));
		Image selected = (Image) tabPanel.tabImages.get(i);
		selected
				.setDrawable(new NinePatchDrawable(
						new NinePatch(GameData.getInstance().getEffectManager()
								.getRegion("select_table_tab_selected"), 10, 20, 10,
								10)));
		// Remembered so the next click can turn this tab back to the normal look.
		tabPanel.selectedImage = selected;
	}
}

/*
 * Announcement browser: a scrollable column of tabs on the left, one for each link in GameData's
 * announcements, and a wrapped, scrollable text pane on the right. The left column takes 35% of
 * the usable width and the right column 65%. The first tab starts with the selected background,
 * and its link's URL fills the pane. Each tab's SelectTabListener gets this dialog, the link and
 * the list; tabImages holds each tab's background in tab order, and selectedImage starts at the
 * first.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class TabbedSelectDialog extends BaseDialog2 {

    Label descriptionLabel;
    /**
     * Filled by createTab in loop order, so index i is the background of link i's tab.
     */
    ArrayList tabImages;
    /**
     * Null when the announcement list has no links.
     */
    Image selectedImage;

    public TabbedSelectDialog(String title, Window.WindowStyle style, float w, float h) {
        super(title, style, w, h);
    }

    @Override
    protected void initLayout(String title) {
        super.initLayout(title);

        // With a 600-wide dialog, width is 594, the left column 207.9 and the right column 386.1.
        float leftW = 0.35f;
        float rightW = 1 - leftW;
        float width = dialogWidth - 6f;
        float height = dialogHeight - headerHeight - 10f;

        contentTable.padTop(3f);
        // Must exist before the loop, since createTab appends to it.
        tabImages = new ArrayList();
        LinkList list = GameData.getInstance().getAnnouncements();
        Table tabTable = new Table();
        for (int i = 0; i < list.getLinks().size(); i++) {
            Link link = (Link) list.getLinks().get(i);
            // Only index 0 gets the selected background; every tab is a fixed 70 high.
            tabTable.add(createTab(i == 0 ? "select_table_tab_selected" : "select_table_tab_normal", link.getText(),
                    width * leftW, 70f, new SelectTabListener(this, link, list)))
                    .width(width * leftW).height(70f);
            // No row after the last tab, so no empty row is left at the bottom.
            if (i < list.getLinks().size() - 1) {
                tabTable.row();
            }
        }
        tabTable.top();
        ScrollPane scrollPane = new ScrollPane(tabTable);
        // Only vertical scrolling is allowed.
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setFillParent(false);
        contentTable.add(scrollPane).width(width * leftW).height(height);

        // With an empty list the pane starts blank and selectedImage stays null.
        String initialDescription = "";
        if (list.getLinks().size() > 0) {
            // The right pane shows the link's URL string as plain text.
            initialDescription = ((Link) list.getLinks().get(0)).getUrl();
            selectedImage = (Image) tabImages.get(0);
        }
        descriptionLabel = new Label(initialDescription, new Label.LabelStyle(GameData.getInstance().getEffectManager().getIngameFont(), Color.WHITE));
        descriptionLabel.setWrap(true);
        descriptionLabel.setAlignment(Align.top | Align.left);
        // Leaves 10 for the scroll pane's left offset, so wrapped lines fit inside it.
        descriptionLabel.setWidth(width * rightW - 10);
        BaseWidget descriptionPane = new BaseWidget(width * rightW, height);
        Image overlay = new Image(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("overlay_select_table"), 5, 5, 5, 5)));
        overlay.setSize(descriptionPane.getWidth(), descriptionPane.getHeight());
        descriptionPane.addActor(overlay);
        ScrollPane descriptionScrollPane = new ScrollPane(descriptionLabel);
        descriptionScrollPane.setFillParent(false);
        // The scroll pane is inset 10 from the left and is 8 shorter than the pane, while the
        // overlay behind it covers the full pane.
        descriptionScrollPane.setSize(descriptionPane.getWidth() - 10f, descriptionPane.getHeight() - 8f);
        descriptionScrollPane.setPosition(10f, 0f);
        descriptionPane.addActor(descriptionScrollPane);
        contentTable.add(descriptionPane).width(width * rightW).height(height).top();
        contentTable.top();
    }

    /**
     * Builds a tab of the given size: a nine-patch background, appended to tabImages, under a
     * wrapped bold label inset by 10 and 5 that ignores touches. With a listener, the tab becomes
     * touchable, gets that listener and also a ScalePressListener; with null, no listener is
     * attached.
     */
    private BaseWidget createTab(String bgImg, String label, float width, float height, EventListener ls) {
        BaseWidget btn = new BaseWidget(width, height);

        Image bg = new Image(new NinePatch(GameData.getInstance().getEffectManager().getRegion(bgImg), 10, 20, 10, 10));
        bg.setSize(width, height);
        btn.addActor(bg);
        tabImages.add(bg);

        Label text = new Label(label, new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "BOLD"), Color.WHITE));
        text.setSize(width - 20, height - 10f);
        text.setWrap(true);
        text.setAlignment(Align.left);
        text.setPosition(10, 5);
        btn.addActor(text);
        text.setTouchable(Touchable.disabled);
        if (ls != null) {
            btn.setTouchable(Touchable.enabled);
            btn.addListener(ls);
            // Transform must be on for scaling to show, and a centred origin keeps the tab in
            // place while it scales.
            btn.setTransform(true);
            btn.setOrigin(btn.getWidth() / 2, btn.getHeight() / 2);
            btn.addListener(new ScalePressListener(this, btn));
        }
        return btn;
    }
}

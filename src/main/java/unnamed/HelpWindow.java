/*
 * Shows the rules text for the current game in a scrollable, nearly full-stage dialog. The factory
 * sizes the dialog from the stage size, the base constructor builds the frame, and buildContent
 * then picks a text asset by game id, puts it in a wrapping label inside a ScrollPane, adds a
 * separator line and a close button wired to CloseHelpListener.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.utils.Align;

public class HelpWindow extends BaseDialog2{
	
	public static HelpWindow create(){
		WindowStyle style = ButtonFactory.createWindowStyle();
        // The dialog is the stage less 60 px wide and 50 px high, e.g. an 800x480 stage gives
        // 740x430.
        HelpWindow wnd = new HelpWindow("HƯỚNG DẪN CHƠI", style, AppConfig.stageWidth-60, AppConfig.stageHeight-50);
        return wnd;
	}

	private HelpWindow(String title, WindowStyle style, float width, float height) {
		super(title, style, width, height);
		buildContent();
	}
	@Override
	protected void initLayout(String title){
		super.initLayout(title);
	}
	
	private void buildContent(){
		// read instruction file
		String assetPath = null;
		// The game id picks the asset read from help/, e.g. id 8 reads help/help_lieng.txt.
		switch(GameData.getInstance().getGameId()){
		case 3:assetPath="help_bacay.txt"; break;
		case 8: assetPath="help_lieng.txt"; break;
		case 1: assetPath="help_phom.txt"; break;
		case 5: assetPath="help_tldl.txt"; break;
		case 4: assetPath="help_sam.txt"; break;
		case 2: assetPath="help_tlmn.txt"; break;
		}
		String content = Gdx.files.internal("help/"+assetPath).readString();
		Label textField = new Label(content, new LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
		// Wrapping needs the fixed width set next; it equals the pane width so lines break inside
		// the pane instead of running past it.
		textField.setWrap(true);
		textField.setAlignment(Align.topLeft);
		textField.setWidth((float)dialogWidth-60);
		
		ScrollPane scrollPane = new ScrollPane(textField);
		scrollPane.setFillParent(false);
		// Leaves room for the title bar, the button row and 20 px, e.g. dialogHeight 670,
		// headerHeight 50 and footerHeight 60 give 540.
		scrollPane.setSize((float)dialogWidth-60, (float)dialogHeight-this.headerHeight-this.footerHeight-20);
		
		contentTable.add(scrollPane).width((float)dialogWidth-60).height((float)dialogHeight-this.headerHeight-this.footerHeight-20).padTop(5).padBottom(5);
		contentTable.row();
		Image line = new Image(GameData.getInstance().getEffectManager().getRegion("bottom_separator"));
		contentTable.add(line).width((float)dialogWidth - 20).height(2);
		addButton("Đóng", new CloseHelpListener(this));	
	}
	
}

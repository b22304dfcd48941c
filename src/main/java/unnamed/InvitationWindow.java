/*
 * Builds an invitation dialog with two columns: on the left an avatar plus up to two value rows,
 * on the right the inviter's name, the game name, the bet and the player count. The content is
 * built once in the constructor from a RoomInfo2; the caller then adds the decline, accept and
 * decline-all buttons through the add*Listener methods, and they appear in the order those are
 * called.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.utils.Align;

public class InvitationWindow extends BaseDialog2{
	private RoomInfo2 invitation;
	public InvitationWindow(String title, RoomInfo2 invitation, WindowStyle style, float width, float height) {
		super(title, style, width, height);
		this.invitation = invitation;
		buildContent();
	}
	@Override
	protected void initLayout(String title){
		super.initLayout(title);
	}
	private void buildContent(){
		// build avatar
		Table tbl = new Table();
		// The 90 px avatar sits in a 100 px cell, matching the 100 px column width used for the
		// rows below and for the whole column.
		tbl.add(new AvatarWidget(90, 90,invitation.getPictureUrl())).width(100).height(100);;
		// isActive adds a yellow row with dollar_icon showing getCreatedAt in short form; isFull
		// below adds a white row with xu_silver showing getExpiresAt.
		if(this.invitation.isActive()){
			tbl.row();
			BaseWidget widgetBkgd = new BaseWidget(100, 20);
			Image imgBkgd = new Image(GameData.getInstance().getEffectManager().getRegion("dollar_icon"));
			imgBkgd.setSize(20, 20);
			widgetBkgd.addActor(imgBkgd);
			Label lblValue1 = new Label(AppUtils.formatShortCount(invitation.getCreatedAt()), new LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.YELLOW));
			// Text starts 2 px right of the 20 px icon and is centred on the 20 px row: y = 10 -
			// height/2.
			lblValue1.setPosition(imgBkgd.getWidth() + 2, 10 - lblValue1.getHeight()/2);
			widgetBkgd.addActor(lblValue1);
			tbl.add(widgetBkgd).width(100).height(20).padTop(5);
		}
		if(this.invitation.isFull()){
			tbl.row();
			BaseWidget widgetBkgd = new BaseWidget(100, 20);
			Image imgBkgd = new Image(GameData.getInstance().getEffectManager().getRegion("xu_silver"));
			imgBkgd.setSize(20, 20);
			widgetBkgd.addActor(imgBkgd);
			Label lblValue1 = new Label(AppUtils.formatShortCount(invitation.getExpiresAt()), new LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
			lblValue1.setPosition(imgBkgd.getWidth() + 2, 10 - lblValue1.getHeight()/2);
			widgetBkgd.addActor(lblValue1);
			tbl.add(widgetBkgd).width(100).height(20).padTop(3);
		}
		this.contentTable.add(tbl).width(100).height(150).padLeft(35);
		
		
		Table rightTbl = new Table(); 
		String text = String.format("%s mời bạn chơi %s",invitation.getName(), AppUtils.getGameName(GameData.getInstance().getGameId()));
		Label title = new Label(text, new LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
		title.setAlignment(Align.left);
		title.setWrap(true);
		// The currency suffix follows isFull: " Xu" when true, otherwise " Vàng".
		String bet = "Mức cược: "+AppUtils.formatNumber(invitation.getOwner().getMaxPlayers())+(this.invitation.isFull()?" Xu":" Vàng");
		String players = String.format("Số người trong bàn: %d/%d", invitation.getOwner().getPlayerCount(), invitation.getOwner().getCapacity());
		Label lblBet = new Label(bet, new LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
		lblBet.setAlignment(Align.left);
		Label lblPlayers = new Label(players, new LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
		lblPlayers.setAlignment(Align.left);
		// Width left for the wrapped title after the 100 px avatar column, its 35 px left pad, the
		// 35 px right pad and the 5 px label pad, e.g. dialogWidth 500 gives 325.
		float width2 = dialogWidth - 100- 35 -35 -5;
		rightTbl.add(title).width(width2).padLeft(5).left();
		rightTbl.row();
		rightTbl.add(lblBet).padLeft(5).left();
		rightTbl.row();
		rightTbl.add(lblPlayers).padLeft(5).left();
		rightTbl.left();
		
		this.contentTable.add(rightTbl).expandX().center().padRight(35);
		
		this.lastButton.clearListeners();
		// Spanning two columns puts the button row under both the avatar column and the text
		// column.
		this.getButtonCell().colspan(2).padBottom(10).padTop(5);
		
	}
	public void addDeclineListener(EventListener listener){
		addButton("Từ chối", listener);
		lastButton.addListener(listener);
	}
	public void addAcceptListener(EventListener listener){
		addButton("Đồng ý", listener);
	}
	public void addDeclineAllListener(EventListener listener){
		addButton("Từ chối tất cả", listener);
	}
	
}

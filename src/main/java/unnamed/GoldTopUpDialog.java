/*
 * Builds the gold top-up window from the shared top-up config. When the config has an album or
 * media, two tabs swap between a card pane and a pane of in-app purchase items; the card pane
 * holds album cover tiles above phone-card operator buttons. Otherwise only the purchase pane
 * shows, with a close button. Both panes are stacked in one container, and the tab methods just
 * flip their visibility and check states. Cover tiles lead through confirmPurchase to a
 * confirmation whose yes button calls sendSmsTopUp, and operator buttons open PhoneCardDialog2.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

public class  GoldTopUpDialog extends BaseDialog2 {
	
	/**
	 * Created only when the config has an album or media; showCardTab and showTransferTab use them
	 * without checks, so those methods are only reached from the tab listeners.
	 */
	private Button cardTab;
	private Button visaTab;
	/**
	 * Same size and same parent; exactly one of the two is visible at any time.
	 */
	private BaseWidget cardPane;
	private BaseWidget transferPane;	
	private Table itemTable;

	public GoldTopUpDialog(String title, WindowStyle ws, float width, float height) {
		super(title, ws, width, height);
		
	}
	
	
	@Override
	protected void initLayout(String title) {
		super.initLayout(title);
		ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Nap gold");
		// True only with a non-null config holding an album or media; it picks whether tabs exist,
		// the first visible pane and the footer layout.
		boolean card = GameData.getInstance().getTopUpConfig()!=null && (GameData.getInstance().getTopUpConfig().hasAlbum() || GameData.getInstance().getTopUpConfig().hasMedia());
		
		if(card) {
			Table tabTable = new Table();
			cardTab = ButtonFactory.createTabButton(
					"TH\u1EBA CÀO", 
					GameData.getInstance().getEffectManager().getTabDrawable("napxu_tab_holder_unselected", 1), 
					GameData.getInstance().getEffectManager().getTabDrawable("napxu_tab_holder_selected",1)
			);
			cardTab.setSize(168, 43);
			tabTable.add(cardTab).width(168).height(43).left();
			cardTab.addListener(new SelectCardTabListener(this));			
			// card is always true inside this branch, so the card tab starts checked and the VISA
			// tab unchecked.
			cardTab.setChecked(card);
			cardTab.setVisible(card);
			
			visaTab = ButtonFactory.createTabButton(
					"VISA  ", 
					GameData.getInstance().getEffectManager().getTabDrawable("napxu_tab_holder_unselected", 2), 
					GameData.getInstance().getEffectManager().getTabDrawable("napxu_tab_holder_selected",2)
			);
			visaTab.setSize(168, 43);
			tabTable.add(visaTab).width(168).height(43).left();
			visaTab.addListener(new SelectTransferTabListener(this));
			visaTab.setChecked(!card);
			visaTab.setVisible(card);
			
			contentTable.add(tabTable).padTop(3);
		}
		
		float w = dialogWidth-12;
		// The 43 is the tab row height and is subtracted even when no tabs are built. Example:
		// dialogHeight 400, header 50 and footer 60 give h = 400 - 50 - 60 - 10 - 43 = 237.
		float h = dialogHeight-headerHeight-footerHeight-10-43;
		
		BaseWidget contentPane = new BaseWidget();
		this.contentTable.row();
		this.contentTable.add(contentPane).width(w).height(h);
		this.contentTable.row();
		this.contentTable.add().expandY();
		
		//add card package
		cardPane = new BaseWidget(w, h);
		contentPane.addActor(cardPane);
		// Must follow cardPane's creation, because the scroll panes are sized from cardPane's
		// width and height.
		addRechargeOptions();
		
		transferPane = new BaseWidget(w, h);
		contentPane.addActor(transferPane);
		addIapItems();
		
		cardPane.setVisible(card);
		transferPane.setVisible(!card);
		
		//footer
		this.contentTable.row().expandY();		
		this.contentTable.add(new Image(GameData.getInstance().getEffectManager().getRegion("bottom_separator")))
			.width(dialogWidth-20).height(1).padBottom(5);
		if(card) {	
			// The config is non-null here because card is only true with one; the star and hint
			// label need media.
			if(GameData.getInstance().getTopUpConfig().hasMedia()) {
				Image starIcon = new Image(GameData.getInstance().getEffectManager().getRegion("napxu_star"));
				footerTable.add(starIcon).width(18).height(17).padLeft(15).padRight(5).left().padBottom(15);
				Label cardLabel = new Label("Nạp Thẻ cào để nhận được nhiều vàng hơn", 
					new LabelStyle(
						GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND"),
						Color.YELLOW
					)
				);
				footerTable.add(cardLabel).left().padBottom(15);
			}
			footerTable.add().expandX();			
			TextButton2 historyButton = new TextButton2("Lịch sử", 
					GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
			historyButton.setSize(120, 44);
			TextButton2 priceButton = new TextButton2("Tỷ giá", 
					GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
			priceButton.setSize(120, 44);
			footerTable.add(historyButton).padRight(10).padBottom(15).width(120).height(44).right();
			footerTable.add(priceButton).padLeft(10).padBottom(15).width(120).height(44).right().padRight(15);
			historyButton.addListener(new HistoryButtonListener(this));
			priceButton.addListener(new PriceButtonListener(this));
			
		} else {
			// Without album or media there are no tabs, history or rate buttons, only this close
			// button.
			TextButton2 closeButton = new TextButton2("Đóng", 
					GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
			closeButton.setSize(120, 40);
			footerTable.add(closeButton).padRight(10).padBottom(10).width(120).height(40);
			closeButton.addListener(new CloseDialogListener(this));
		}
	}
	
	/**
	 * Fills cardPane: album covers go in a scroll strip on the upper half, operator buttons in one
	 * on the lower half. Each half is cardPane height / 2, so with h = 237 both are 118.5 high and
	 * the album strip sits at y 118.5, as scene2d y grows upward. A missing config adds nothing; a
	 * missing album or media leaves its half empty.
	 */
	private void addRechargeOptions() {
		Profile2 lobby = GameData.getInstance().getTopUpConfig();
		if(lobby==null)
			return;
		if(lobby.hasAlbum()) {
			Album album = lobby.getAlbum();
			Table table = new Table();
			ScrollPane scrollPane = new ScrollPane(table);
			scrollPane.setFillParent(false);
			scrollPane.setSize(cardPane.getWidth(), cardPane.getHeight()/2);
			scrollPane.setPosition(0, cardPane.getHeight()/2);
			ArrayList<Attachment> cards = album.getCovers();
			for(Attachment card:cards) {
				table.add(createCardItem(card)).padLeft(10).padRight(10);
			}
			cardPane.addActor(scrollPane);
		}
		
		if( lobby.hasMedia()) {
			Table table = new Table();
			ScrollPane scrollPane = new ScrollPane(table);
			scrollPane.setFillParent(false);
			scrollPane.setSize(cardPane.getWidth(), cardPane.getHeight()/2);
			scrollPane.setPosition(0, 0);						
			
			//viettel
			Button viettel = ButtonFactory.createButton(
					GameData.getInstance().getEffectManager().getRegion("thecao_viettel"));
			table.add(viettel).padRight(10);
			viettel.addListener(new ViettelCardListener(this));
			
			//vina
			Button vina = ButtonFactory.createButton(
					GameData.getInstance().getEffectManager().getRegion("thecao_vina"));				
			table.add(vina).padRight(10).padLeft(10);
			vina.addListener(new VinaCardListener(this));
			
			//mobi
			Button mobi = ButtonFactory.createButton(
					GameData.getInstance().getEffectManager().getRegion("thecao_mobi"));		
			table.add(mobi).padLeft(10);
			mobi.addListener(new MobiCardListener(this));
			
			cardPane.addActor(scrollPane);
		}		
	}
	
	/**
	 * Builds one 152 by 109 cover tile. The origin at its centre makes ItemPressListener's scale
	 * shrink it in place, and the background ignores touches so they reach the tile's own
	 * listeners.
	 */
	private BaseWidget createCardItem(Attachment card) {
		BaseWidget it = new BaseWidget(152, 109);
		
		it.setTouchable(Touchable.enabled);		
		it.setOrigin(it.getWidth()/2, it.getHeight()/2);
		Image bg = new Image(GameData.getInstance().getEffectManager().getRegion("sms_item_bg"));
		it.addActor(bg);
		bg.setTouchable(Touchable.disabled);
		
		// The price label comes from the caption's second character: 6 gives the 10K text, 7 the
		// 15K text, anything else an empty label. A hidden attachment gets the fallback caption,
		// whose second character is 0, so its label is empty.
		String caption = card.isVisible()?card.getCaption():"0000";
		caption = caption.substring(1, 2);
		String money = "";
		if(caption.equals("6")) {
			money="10K/VNĐ";
		} else if(caption.equals("7")) {
			money="15K/VNĐ";
		}
		Label label = new Label(money, 
				new LabelStyle(
						GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND"), 
						new Color(0.92941177f, 0.9098039f, 0.62352943f, 1.0f)
				)
		);
		label.setAlignment(Align.center);
		label.setPosition(55-label.getWidth()/2, 42);
		it.addActor(label);
		
		Label goldLabel = new Label(AppUtils.formatShortCount(card.getPosition()), 
				new LabelStyle(
					GameData.getInstance().getEffectManager().getDefaultFont(), 
					Color.YELLOW
				)
		);
		goldLabel.setAlignment(Align.center);
		goldLabel.setPosition(87 - goldLabel.getWidth()/2, 5);
		it.addActor(goldLabel);
		
		it.addListener(new ItemPressListener(this, it));
		it.addListener(new ConfirmPurchaseListener(this, card));
		return it;
	}
	
	/**
	 * Shows a yes/no confirmation with the formatted gold amount and the user name on this
	 * dialog's stage. Yes runs ConfirmTransferListener, which sends the SMS and hides the
	 * confirmation; no only hides it.
	 */
	final void confirmPurchase(Attachment card) {
		Dialog2 dialog = DialogFactory.create("THÔNG BÁO", 
				String.format("Bạn có muốn nạp %s vàng vào tài khoản %s không ?", 
						AppUtils.formatNumber(card.getPosition()), 
						GameData.getInstance().getRoomData().getUserName()));
		dialog.addButton("Đồng ý", new ConfirmTransferListener(this, card, dialog));
		dialog.addButton("Không", new CancelDialogListener(this, dialog));
		dialog.show(getStage());
	}
	
	/**
	 * Passes both strings to the platform as an SMS top-up (body, short number).
	 */
	void sendSmsTopUp(String code, String album) {
		ScreenManager.getInstance().getGame().getPlatformBridge().sendMessage(code, album);
	}
	
	/**
	 * Operator buttons pass card type 1 for Viettel, 3 for Vina and 2 for Mobi, and
	 * PhoneCardDialog2 sends that number with its request.
	 */
	final void showViettelCard() {
		//show dialog viettel card
		PhoneCardDialog2.open(1).show(getStage());
	}
	
	final void showVinaCard() {
		PhoneCardDialog2.open(3).show(getStage());
	}
	
	final void showMobiCard() {
		PhoneCardDialog2.open(2).show(getStage());
	}
	
	/**
	 * Fills transferPane with one scroll pane covering it, listing each config action as an
	 * IapItemButton in a single row padded 10. Leaves the pane empty when there is no config,
	 * hasActions is false or the list is null.
	 */
	private void addIapItems() {
		Profile2 lobby = GameData.getInstance().getTopUpConfig();
		if(lobby==null || lobby.hasActions()==false) {
			return;
		}
		List<Action> actions = lobby.getActionList().getActions();
		if(actions!=null) {
			itemTable = new Table();
			ScrollPane scrollPane = new ScrollPane(itemTable);
			scrollPane.setFillParent(true);
			for(int i=0; i<actions.size(); ++i) {
				itemTable.add(
						createIapItem(actions.get(i))
				).pad(10);
			}
			transferPane.addActor(scrollPane);
		}
	}
	
	private BaseWidget createIapItem(Action action) {
		IapItemButton button = new IapItemButton(152, 109, action);
		return button;
	}
	
	final void showCardTab() {
		cardTab.setChecked(true);
		cardPane.setVisible(true);
		
		visaTab.setChecked(false);
		transferPane.setVisible(false);
	}
	
	final void showTransferTab() {
		cardTab.setChecked(false);
		cardPane.setVisible(false);
		visaTab.setChecked(true);
		transferPane.setVisible(true);
	}
	
	/**
	 * Sized 80 smaller than AppConfig.stageWidth and 60 smaller than AppConfig.stageHeight.
	 */
	public static GoldTopUpDialog create() {
		WindowStyle dws = ButtonFactory.createWindowStyle();		
		return new GoldTopUpDialog("NẠP VÀNG", dws, AppConfig.stageWidth-80, 
				AppConfig.stageHeight-60);
	}
}

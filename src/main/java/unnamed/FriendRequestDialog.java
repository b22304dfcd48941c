/*
 * Modal for an incoming friend request: shows the sender's avatar and message with accept and
 * decline buttons, whose listeners call sendResponse and then hide the dialog. sendResponse sends
 * the answer to the server and drops the matching invite photo from the room's buddy invitation
 * list. create builds the standard titled 480x280 instance.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.utils.Align;
import com.smartfoxserver.v2.entities.data.SFSObject;

public class FriendRequestDialog extends BaseDialog2 {

	private FriendRequest request;
	private Photo invite;

	public FriendRequestDialog(String title, FriendRequest request, Photo invite, WindowStyle style,
			float width, float height) {
		super(title, style, width, height);
		this.request = request;
		this.invite = invite;
		buildLayout();
	}

	/**
	 * Only delegates; the request content is added afterwards by buildLayout, once the fields are
	 * set.
	 */
	@Override
	protected void initLayout(String title) {
		super.initLayout(title);
	}

	private void buildLayout() {
		AvatarWidget avatar = new AvatarWidget(90f, 90f, request.getAvatarUrl());
		contentTable.add(avatar).width(100f).height(100f).padLeft(35f).padTop(20f);

		// Uses the request's own message when present, otherwise a default prompt built from the
		// sender's name.
		String message = request.hasMessage() ? request.getMessage()
				: request.getName() + " muốn kết bạn với bạn.\nBạn có đồng ý không?";
		Label messageLabel = new Label(message, new Label.LabelStyle(
				GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
		messageLabel.setAlignment(Align.left);
		// The width left after the 100-wide avatar cell, 35 padding on each side and a 5 gap; a
		// 480-wide dialog gives 480-100-35-35-5 = 305.
		messageLabel.setWidth(dialogWidth - 100f - 35f - 35f - 5f);
		contentTable.add(messageLabel).expandX().padRight(35f).padTop(20f);
		contentTable.row();
		// An empty expanding cell takes up the spare space below the avatar and message row.
		contentTable.add().expand();
		// The button cell spans both columns and sits at the bottom.
		getButtonCell().colspan(2).bottom().padBottom(10f);
		addAcceptButton(new AcceptFriendListener(this));
		addDeclineButton(new DeclineFriendListener(this));
	}

	/**
	 * Sends the request id under "i" and "A" or "D" under "a" with command "bc". The local invite
	 * is then removed without waiting for a reply, and only when both the invitation list and
	 * invite exist.
	 */
	void sendResponse(boolean accepted) {
		SFSObject data = SFSObject.newInstance();
		data.putInt("i", request.getRequestId());
		data.putUtfString("a", accepted ? "A" : "D");
		SmartfoxClient.INSTANCE.sendExtensionRequest("bc", data, null);
		if (GameData.getInstance().getRoomData().getBuddyInvitations() != null && invite != null) {
			GameData.getInstance().getRoomData().getBuddyInvitations().getPhotos().remove(invite);
		}
	}

	public void addDeclineButton(EventListener listener) {
		addButton("Không", listener);
	}

	public void addAcceptButton(EventListener listener) {
		addButton("Đồng ý", listener);
	}

	public static FriendRequestDialog create(FriendRequest request, Photo invite) {
		WindowStyle style = ButtonFactory.createWindowStyle();
		return new FriendRequestDialog("KẾT BẠN", request, invite, style, 480f, 280f);
	}
}

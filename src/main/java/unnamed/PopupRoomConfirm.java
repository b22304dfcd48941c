/*
 * Callback tied to one invitation popup and room. When allowDismiss is called, it hides the popup,
 * drops the room through removeInvite and returns true.
 */
package unnamed;

class PopupRoomConfirm implements BoolCallback {
    final TableSelectScreen screen;
    final InvitationWindow popup;
    final RoomInfo2 room;

    PopupRoomConfirm(TableSelectScreen screen, InvitationWindow popup, RoomInfo2 room) {
        this.screen = screen;
        this.popup = popup;
        this.room = room;
    }

    @Override
    public boolean allowDismiss() {
        popup.hide();
        screen.removeInvite(room);
        // The dismissal is permitted on every call.
        return true;
    }
}

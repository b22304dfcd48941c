/*
 * Lays out every seat of a table on a widget the size of the stage. Construction runs in a fixed
 * order. buildPositions computes seat corners for the room size. buildSeats lets the fillSlots
 * hooks split those positions into player and spectator slots, then seats each game player.
 * addInviteButtons seats spectators, the local user first, and puts invite buttons on the slots
 * still free. Later, addPlayer takes the next free slot and removes its invite button. The lookup
 * methods search the seats or GameData's players by user name or seat id.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base class for seat layouts.
 * Handles seat position calculation, player display, and invite button management.
 */
public class SeatLayout extends BaseWidget {
    /**
     * Never assigned in this class; PlaySeatLayout sets it to Play, so getMode returns null for a
     * plain SeatLayout.
     */
    protected SeatMode mode;
    /**
     * PlayerSeats in the order they were placed: players, the local spectator, other spectators,
     * then those added by addPlayer; addPlayer uses its size as the next slot index.
     */
    protected ArrayList seats = new ArrayList();
    /**
     * Maps each slot's Vector2 to the invite Button standing on it, so addPlayer can remove the
     * button for the slot it fills.
     */
    protected Map inviteButtons = new HashMap();
    protected ArrayList positions;
    protected ArrayList playerSlots;
    protected ArrayList spectatorSlots;
    protected int layoutType;
    protected int roomSize;
    protected boolean viewMode;

    public SeatLayout(int layoutType, int roomSize, boolean viewMode) {
        super(AppConfig.stageWidth, AppConfig.stageHeight);
        // The layout spans the whole stage, so it takes no touches itself and only its children
        // react.
        setTouchable(Touchable.childrenOnly);
        this.layoutType = layoutType;
        this.roomSize = roomSize;
        this.viewMode = viewMode;
        // Seats need positions and slots, and invite buttons need spectatorSlots and the seats
        // already placed. The fillSlots hooks run here, inside the constructor, before any
        // subclass constructor body runs.
        buildPositions(roomSize, viewMode);
        buildSeats();
        addInviteButtons();
    }

    private void buildPositions(int roomSize, boolean viewMode) {
        this.positions = new ArrayList();
        float stageWidth = AppConfig.stageWidth;
        float stageHeight = AppConfig.stageHeight;
        // Seats are 82 by 107 with a 12 margin. The bottom seat stays in the bottom-left corner
        // unless the layout is in view mode or has 5 or 7 rooms; then it is centred at x =
        // stageWidth / 2 - 41.
        Vector2 bottomPos = new Vector2(12.0F, 12.0F);
        if (viewMode || roomSize == 7 || roomSize == 5) {
            bottomPos.set(stageWidth / 2.0F - 41.0F, 12.0F);
        }

        this.positions.add(bottomPos);
        // sideY centres two stacked side seats (214 high) with a 45 gap. topPad centres two top
        // seats (164 wide) with a 120 gap; for a 1280-wide stage it is (1280 - 284) / 2 = 498, so
        // the top seats start at x 498 and 700.
        float sideY = (stageHeight - 45.0F - 214.0F) / 2.0F;
        float topPad = (stageWidth - 120.0F - 164.0F) / 2.0F;
        // Room sizes other than 4, 5 and 7 get only the bottom position.
        if (roomSize == 7) {
            this.positions.add(new Vector2(stageWidth - 82.0F - 12.0F,
                    sideY - 30.0F));
            this.positions.add(new Vector2(stageWidth - 82.0F - 12.0F,
                    sideY + 107.0F + 45.0F - 10.0F));
            // stageHeight - 119 keeps a top seat 12 below the stage's top edge.
            this.positions.add(new Vector2(topPad + 82.0F + 120.0F,
                    stageHeight - 107.0F - 12.0F));
            this.positions.add(new Vector2(topPad, stageHeight - 107.0F - 12.0F));
            this.positions.add(new Vector2(12.0F,
                    sideY + 107.0F + 45.0F - 10.0F));
            this.positions.add(new Vector2(12.0F, sideY - 30.0F));
        } else if (roomSize == 5) {
            // Same as topPad but with a 180 gap between the two top seats.
            float sidePad = (stageWidth - 180.0F - 164.0F) / 2.0F;
            // stageHeight / 2 - 53.5 centres a seat vertically (53.5 is half of 107), and the seat
            // is then raised by 5.
            this.positions.add(new Vector2(stageWidth - 82.0F - 12.0F,
                    stageHeight / 2.0F - 53.5F + 5.0F));
            this.positions.add(new Vector2(sidePad + 82.0F + 180.0F,
                    stageHeight - 107.0F - 12.0F));
            this.positions.add(new Vector2(sidePad, stageHeight - 107.0F - 12.0F));
            this.positions.add(new Vector2(12.0F,
                    stageHeight / 2.0F - 53.5F + 5.0F));
        } else if (roomSize == 4) {
            this.positions.add(new Vector2(stageWidth - 82.0F - 12.0F,
                    stageHeight / 2.0F - 53.5F + 5.0F));
            this.positions.add(new Vector2(stageWidth / 2.0F - 41.0F,
                    stageHeight - 107.0F - 12.0F));
            this.positions.add(new Vector2(12.0F,
                    stageHeight / 2.0F - 53.5F + 5.0F));
        }
    }

    /**
     * Game players are placed in list order on playerSlots, so there must be at least as many
     * player slots as players or get(i) throws.
     */
    protected void buildSeats() {
        this.playerSlots = new ArrayList();
        this.spectatorSlots = new ArrayList();
        if (roomSize == 4) {
            fillSlots4();
        } else if (roomSize == 5) {
            fillSlots5();
        } else if (roomSize == 7) {
            fillSlots7();
        }

        this.seats = new ArrayList();
        for (int i = 0; i < GameData.getInstance().getPlayers().size(); ++i) {
            PlayerSeat seat = new PlayerSeat((Player) GameData.getInstance()
                    .getPlayers().get(i));
            seat.setPosition(((Vector2) playerSlots.get(i)).x,
                    ((Vector2) playerSlots.get(i)).y);
            addActor(seat);
            seats.add(seat);
        }
    }

    protected void addInviteButtons() {
        // A copy, so slots can be taken from the front without changing spectatorSlots.
        List slots = new ArrayList();
        slots.addAll(spectatorSlots);
        RoomData roomData = GameData.getInstance().getRoomData();
        Player myRecord = null;

        Iterator iter;
        for (iter = GameData.getInstance().getSpectators().iterator(); iter
                .hasNext();) {
            Player record = (Player) iter.next();
            // The local user is found by a case-insensitive match of each spectator's user name
            // against the room data's user name.
            if (record.getSection().getUserName()
                    .equalsIgnoreCase(roomData.getUserName())) {
                myRecord = record;
                break;
            }
        }

        float stageWidth = AppConfig.stageWidth;
        float stageHeight = AppConfig.stageHeight;

        PlayerSeat mySeat;
        if (myRecord != null && slots.size() > 0) {
            mySeat = new PlayerSeat(myRecord);
            mySeat.setPosition(((Vector2) slots.get(0)).x,
                    ((Vector2) slots.get(0)).y);
            addActor(mySeat);
            seats.add(mySeat);
            slots.remove(0);
            Image viewingLabel = new Image(
                    new AnimatedDrawable(
                            "dang_xem",
                            GameData.getInstance().getEffectManager().getCommonAtlas(),
                            1,
                            5));
            // Coordinates are relative to the seat. A seat whose top is within 24 of the stage top
            // gets the label 5 below it; others get it at y 112, 5 above the seat's 107 height.
            if (mySeat.getY() > stageHeight - 107.0F - 24.0F) {
                viewingLabel.setPosition(41.0F - viewingLabel.getWidth() / 2.0F,
                        -viewingLabel.getHeight() - 5.0F);
            } else {
                viewingLabel.setPosition(41.0F - viewingLabel.getWidth() / 2.0F,
                        112.0F);
            }

            mySeat.addActor(viewingLabel);
        }

        for (iter = GameData.getInstance().getSpectators().iterator(); iter
                .hasNext();) {
            Player record = (Player) iter.next();
            // Spectators without a section, and the local user already seated, are skipped; once
            // slots run out, the remaining spectators get no seat.
            if (record.hasSection() && record != myRecord && slots.size() > 0) {
                mySeat = new PlayerSeat(record);
                mySeat.setPosition(((Vector2) slots.get(0)).x,
                        ((Vector2) slots.get(0)).y);
                addActor(mySeat);
                seats.add(mySeat);
                slots.remove(0);
                Image viewingLabel = new Image(
                        new AnimatedDrawable(
                                "dang_xem",
                                GameData.getInstance().getEffectManager()
                                        .getCommonAtlas(), 1, 5));
                if (mySeat.getY() > stageHeight - 107.0F - 24.0F) {
                    viewingLabel.setPosition(
                            41.0F - viewingLabel.getWidth() / 2.0F,
                            -viewingLabel.getHeight() - 5.0F);
                } else {
                    viewingLabel.setPosition(
                            41.0F - viewingLabel.getWidth() / 2.0F, 112.0F);
                }

                mySeat.addActor(viewingLabel);
            }
        }

        inviteButtons = new HashMap();
        // Each slot left over gets one invite button; none are made when every slot is taken.
        for (int i = 0; i < slots.size(); ++i) {
            Button inviteBtn = ButtonFactory.createButton(
                    GameData.getInstance().getEffectManager()
                            .getRegion("ingame_invite_play"));
            inviteBtn.setPosition(((Vector2) slots.get(i)).x,
                    ((Vector2) slots.get(i)).y);
            inviteBtn.addListener(new InviteClickListener(this));
            addActor(inviteBtn);
            inviteButtons.put(slots.get(i), inviteBtn);
        }
    }

    /**
     * The base hooks add nothing; subclasses fill playerSlots and spectatorSlots from positions
     * for rooms of 4, 5 and 7.
     */
    protected void fillSlots4() {
    }

    protected void fillSlots5() {
    }

    protected void fillSlots7() {
    }

    public void clearInviteButtons() {
        if (inviteButtons != null) {
            // Each button loses its listeners as well as its place on the stage, then the map is
            // emptied so addPlayer finds no stale buttons.
            for (Iterator iterator = inviteButtons.values().iterator(); iterator.hasNext();) {
                Button btn = (Button) iterator.next();
                btn.clearListeners();
                btn.remove();
            }

            inviteButtons.clear();
        }
    }

    public void addPlayer(Player record) {
        // Free slots are taken in order, player slots then spectator slots, indexed by the current
        // seat count. For example, a 4-room layout of type 2 with 3 seats placed takes
        // allSlots[3], which is position 3.
        List allSlots = new ArrayList();
        allSlots.addAll(playerSlots);
        allSlots.addAll(spectatorSlots);
        // A full layout, or a record without a section, leaves everything unchanged.
        if (allSlots.size() > seats.size()) {
            Vector2 pos = (Vector2) allSlots.get(seats.size());
            if (record.hasSection()) {
                PlayerSeat seat = new PlayerSeat(record);
                seat.setPosition(pos.x, pos.y);
                addActor(seat);
                seats.add(seat);
                Image viewingLabel = new Image(
                        new AnimatedDrawable(
                                "dang_xem",
                                GameData.getInstance().getEffectManager()
                                        .getCommonAtlas(), 1, 5));
                if (seat.getY() > AppConfig.stageHeight - 107.0F - 24.0F) {
                    viewingLabel.setPosition(
                            41.0F - viewingLabel.getWidth() / 2.0F,
                            -viewingLabel.getHeight() - 5.0F);
                } else {
                    viewingLabel.setPosition(
                            41.0F - viewingLabel.getWidth() / 2.0F, 112.0F);
                }

                seat.addActor(viewingLabel);
                Button inviteButton = (Button) inviteButtons.get(pos);
                if (inviteButton != null) {
                    inviteButton.remove();
                    inviteButtons.remove(pos);
                }
            }
        }
    }

    /**
     * Searches only GameData's players, not spectators, by exact user name; returns null when the
     * local user is not playing.
     */
    public Player getCurrentPlayer() {
        RoomData myPlayerInfo = GameData.getInstance().getRoomData();
        Iterator iterator = GameData.getInstance().getPlayers().iterator();
        Player p;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            p = (Player) iterator.next();
        } while (!p.getSection().getUserName().equals(myPlayerInfo.getUserName()));

        return p;
    }

    /**
     * Unlike getCurrentPlayer, this searches every placed seat, spectators included.
     */
    public PlayerSeat getCurrentSeat() {
        RoomData myPlayerInfo = GameData.getInstance().getRoomData();
        Iterator iterator = seats.iterator();
        PlayerSeat seat;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            seat = (PlayerSeat) iterator.next();
        } while (!seat.getPlayer().getSection().getUserName()
                .equals(myPlayerInfo.getUserName()));

        return seat;
    }

    /**
     * Matches the section's seat id, not the index in seats or a slot index; returns null when
     * none matches.
     */
    public PlayerSeat getSeatByPosition(int seatIndex) {
        Iterator iterator = seats.iterator();
        PlayerSeat seat;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            seat = (PlayerSeat) iterator.next();
        } while (seat.getPlayer().getSection().getSeatId() != seatIndex);

        return seat;
    }

    public Player getPlayerByPosition(int seatIndex) {
        Iterator iterator = GameData.getInstance().getPlayers().iterator();
        Player p;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            p = (Player) iterator.next();
        } while (p.getSection().getSeatId() != seatIndex);

        return p;
    }

    /**
     * Steps back one place in GameData's player list and wraps from the first to the last, so with
     * 4 players index 0 gives index 3. curPlayer must be in that list; a null curPlayer gives
     * null.
     */
    public Player getPreviousPlayer(Player curPlayer) {
        Player prevPlayer = null;
        if (curPlayer != null) {
            int currentSeat = GameData.getInstance().getPlayers()
                    .indexOf(curPlayer);
            if (currentSeat == 0) {
                currentSeat = GameData.getInstance().getPlayers().size() - 1;
            } else {
                --currentSeat;
            }

            prevPlayer = (Player) GameData.getInstance().getPlayers()
                    .get(currentSeat);
        }

        return prevPlayer;
    }

    public ArrayList getSeats() {
        return seats;
    }

    /**
     * Shows the chuban icon on each seat whose seat id equals targetPosition and hides it on all
     * others.
     */
    public void highlightSeat(int targetPosition) {
        Iterator seatIterator = seats.iterator();
        while (seatIterator.hasNext()) {
            PlayerSeat seat = (PlayerSeat) seatIterator.next();
            seat.setChubanVisible(seat.getPlayer().getSection().getSeatId() == targetPosition);
        }
    }

    public SeatMode getMode() {
        return mode;
    }
}

/*
 * Builds coin and gold room lists from an SFSObject that carries a serialized ListContainer under
 * key c, g or m. Container items become coinRooms and extras become goldRooms, each wrapped in a
 * PlayerInfo, and both counts are written to the libGDX log.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.List;

public class RoomList extends ServerResponse {
    private List coinRooms;
    private List goldRooms;

    public RoomList(SFSObject obj) {
        if (obj != null) {
            byte[] data = null;
            // Keys are tried in the order c, g, m, and only the first non-null array is parsed: c
            // creates coinRooms, g creates goldRooms and m creates both. With none present, both
            // lists are empty and nothing is parsed. A null obj leaves both getters returning
            // null.
            if (obj.getByteArray("c") != null) {
                coinRooms = new ArrayList();
                data = obj.getByteArray("c");
            } else if (obj.getByteArray("g") != null) {
                goldRooms = new ArrayList();
                data = obj.getByteArray("g");
            } else if (obj.getByteArray("m") != null) {
                coinRooms = new ArrayList();
                goldRooms = new ArrayList();
                data = obj.getByteArray("m");
            }

            if (data != null) {
                try {
                    load(ListContainer.parseFrom(data));
                } catch (ParseException e) {
                    // On a parse error the lists keep only what the key branch created, so a list
                    // that branch did not create stays null.
                    e.printStackTrace();
                }
            } else {
                coinRooms = new ArrayList();
                goldRooms = new ArrayList();
            }
        }
    }

    private void load(ListContainer container) {
        if (container != null) {
            Gdx.app.log("PBRoomList", container.getItemsList() != null ? "coinRoomCount: " + container.getItemsCount() : "null");
            Gdx.app.log("PBRoomList", container.getExtrasList() != null ? "goldRoomCount: " + container.getExtrasCount() : "null");
            if (container.getItemsList() != null) {
                // Creates whichever list is still null, so after a successful parse each list
                // exists whenever the container returns a non-null list for it, whatever key
                // carried the data.
                if (coinRooms == null) coinRooms = new ArrayList();
                for (int i = 0; i < container.getItemsCount(); i++) {
                    coinRooms.add(new PlayerInfo(container.getItems(i)));
                }
            }
            if (container.getExtrasList() != null) {
                if (goldRooms == null) goldRooms = new ArrayList();
                for (int i = 0; i < container.getExtrasCount(); i++) {
                    goldRooms.add(new PlayerInfo(container.getExtras(i)));
                }
            }
        }
    }

    public List getCoinRooms() {
        return coinRooms;
    }

    public List getGoldRooms() {
        return goldRooms;
    }
}

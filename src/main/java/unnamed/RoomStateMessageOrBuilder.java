package unnamed;

public interface RoomStateMessageOrBuilder extends rw {
}

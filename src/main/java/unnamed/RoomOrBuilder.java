package unnamed;

public interface RoomOrBuilder extends MessageOrBuilder {
}

package unnamed;

public interface PositionMessageOrBuilder2 extends rw {
}

package unnamed;

public interface GameInfoOrBuilder extends rw {
}

package unnamed;

public interface GameInfoListOrBuilder extends rw {
}

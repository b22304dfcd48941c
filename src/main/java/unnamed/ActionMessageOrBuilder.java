package unnamed;

public interface ActionMessageOrBuilder extends rw {
}

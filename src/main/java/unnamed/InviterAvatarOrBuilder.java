package unnamed;

public interface InviterAvatarOrBuilder extends MessageOrBuilder {
}

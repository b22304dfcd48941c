package unnamed;

public interface InvitationOrBuilder extends MessageOrBuilder {
}

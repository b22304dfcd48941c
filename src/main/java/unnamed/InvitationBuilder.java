/*
 * Builds an Invitation over Invitation.PARSER, with create as a static entry point and a
 * constructor that ignores its parent argument. Each setter writes one field by number and returns
 * the builder for chaining.
 */
package unnamed;

public final class InvitationBuilder extends ProtoBuilder<Invitation, InvitationBuilder> {
    InvitationBuilder() {
        super(Invitation.PARSER);
    }

    InvitationBuilder(Object parent) {
        this();
    }

    static InvitationBuilder create() {
        return new InvitationBuilder();
    }

    public InvitationBuilder setRoom(Room value) {
        return set(1, value);
    }

    public InvitationBuilder setInviter(String value) {
        return set(2, value);
    }

    public InvitationBuilder setInviterGold(MetaMessage value) {
        return set(3, value);
    }

    /**
     * Field 4 has no setter here; the numbering jumps from 3 to 5.
     */
    public InvitationBuilder setInviterCoin(UserInfo2 value) {
        return set(5, value);
    }

    public InvitationBuilder setInviterAvatar(InviterAvatar value) {
        return set(6, value);
    }

    public InvitationBuilder setInviterFbId(TextMessage value) {
        return set(7, value);
    }
}

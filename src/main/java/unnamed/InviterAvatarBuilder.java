/*
 * Builds an InviterAvatar over its PARSER, with a single setter, setUrl, that writes a string into
 * field 1.
 */
package unnamed;

public final class InviterAvatarBuilder extends ProtoBuilder<InviterAvatar, InviterAvatarBuilder> {
    InviterAvatarBuilder() {
        super(InviterAvatar.PARSER);
    }

    /**
     * The parent argument is dropped and not kept.
     */
    InviterAvatarBuilder(Object parent) {
        this();
    }

    static InviterAvatarBuilder create() {
        return new InviterAvatarBuilder();
    }

    public InviterAvatarBuilder setUrl(String value) {
        return set(1, value);
    }
}

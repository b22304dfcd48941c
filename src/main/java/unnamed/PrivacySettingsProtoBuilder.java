/*
 * Writes all four PrivacySettingsProto fields by number, and each call adds a value, so the last
 * level, mode or switch set wins in the built message.
 */
package unnamed;

public final class PrivacySettingsProtoBuilder extends ProtoBuilder<PrivacySettingsProto, PrivacySettingsProtoBuilder> {
    PrivacySettingsProtoBuilder() {
        super(PrivacySettingsProto.PARSER);
    }

    public PrivacySettingsProtoBuilder setLevel(int value) {
        return set(1, value);
    }

    public PrivacySettingsProtoBuilder setMode(int value) {
        return set(2, value);
    }

    public PrivacySettingsProtoBuilder setExtra(Hands value) {
        // The Hands value must not be null, since set serializes it as a nested message.
        return set(3, value);
    }

    public PrivacySettingsProtoBuilder setEnabled(boolean value) {
        return set(4, value);
    }
}

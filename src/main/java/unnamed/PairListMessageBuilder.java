/*
 * Builds PairListMessage values; addItem writes a PairMessage to field 1, the field getItem and
 * getItemCount read.
 */
package unnamed;

public final class PairListMessageBuilder extends ProtoBuilder<PairListMessage, PairListMessageBuilder> {
    PairListMessageBuilder() {
        super(PairListMessage.PARSER);
    }

    public PairListMessageBuilder addItem(PairMessage value) {
        return set(1, value);
    }
}

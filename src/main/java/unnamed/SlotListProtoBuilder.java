/*
 * Builds a SlotListProto: setCount writes field 1, addSlot writes a CardSlotProto under field 2,
 * and setComplete writes field 3, matching SlotListProto's getters. setCount does not follow the
 * slots added.
 */
package unnamed;

public final class SlotListProtoBuilder extends ProtoBuilder<SlotListProto, SlotListProtoBuilder> {
    SlotListProtoBuilder() {
        super(SlotListProto.PARSER);
    }

    public SlotListProtoBuilder setCount(int value) {
        return set(1, value);
    }

    public SlotListProtoBuilder addSlot(CardSlotProto value) {
        return set(2, value);
    }

    public SlotListProtoBuilder setComplete(boolean value) {
        return set(3, value);
    }
}

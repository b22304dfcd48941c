/*
 * Builds a Record, parsed back through Record.parser, from fourteen numbered fields. Text goes in
 * 1, 3, 4, 7 and 9, stored as UTF-8; 64-bit values go in 5, 6 and 8; integers go in 2, 10, 11 and
 * 12; and flags go in 13 and 14 as 1 or 0. create and both constructors give an empty builder, and
 * the parent argument is discarded.
 */
package unnamed;

public final class RecordBuilder extends ProtoBuilder<Record, RecordBuilder> {
    RecordBuilder() {
        super(Record.parser);
    }

    RecordBuilder(Object parent) {
        this();
    }

    static RecordBuilder create() {
        return new RecordBuilder();
    }

    /**
     * A null string falls through to set's message branch and throws NullPointerException.
     */
    public RecordBuilder setName(String value) {
        return set(1, value);
    }

    public RecordBuilder setNumber(int value) {
        return set(2, value);
    }

    public RecordBuilder setDisplayName(String value) {
        return set(3, value);
    }

    public RecordBuilder setDescription(String value) {
        return set(4, value);
    }

    public RecordBuilder setStartTime(long value) {
        return set(5, value);
    }

    public RecordBuilder setEndTime(long value) {
        return set(6, value);
    }

    public RecordBuilder setOwner(String value) {
        return set(7, value);
    }

    public RecordBuilder setSize(long value) {
        return set(8, value);
    }

    public RecordBuilder setPath(String value) {
        return set(9, value);
    }

    public RecordBuilder setLevel(int value) {
        return set(10, value);
    }

    public RecordBuilder setDepth(int value) {
        return set(11, value);
    }

    public RecordBuilder setRank(int value) {
        return set(12, value);
    }

    public RecordBuilder setEnabled(boolean value) {
        return set(13, value);
    }

    public RecordBuilder setVisible(boolean value) {
        return set(14, value);
    }
}

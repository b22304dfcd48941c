/*
 * Builds a CoinRecord by field number: type, coin amount and coin at 1 to 3, gold amount and gold
 * at 4 and 5, timestamp at 6 and value at 7.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

public final class CoinRecordBuilder extends ProtoBuilder<CoinRecord, CoinRecordBuilder> {
    CoinRecordBuilder() {
        super(CoinRecord.PARSER);
    }

    CoinRecordBuilder(Object parent) {
        this();
    }

    static CoinRecordBuilder create() {
        return new CoinRecordBuilder();
    }

    public CoinRecordBuilder setType(int value) {
        return set(1, value);
    }

    public CoinRecordBuilder setCoinAmount(int value) {
        return set(2, value);
    }

    public CoinRecordBuilder setCoin(long value) {
        return set(3, value);
    }

    public CoinRecordBuilder setGoldAmount(int value) {
        // Only this setter zigzag-encodes before storing, mapping 0, -1, 1, -2 to 0, 1, 2, 3, so
        // small negative gold amounts become small unsigned numbers.
        return set(4, CodedOutputStream.encodeZigZag32(value));
    }

    public CoinRecordBuilder setGold(long value) {
        return set(5, value);
    }

    public CoinRecordBuilder setTimestamp(long value) {
        return set(6, value);
    }

    public CoinRecordBuilder setValue(int value) {
        return set(7, value);
    }
}

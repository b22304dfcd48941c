package unnamed;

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
}

package unnamed;

public interface CoinRecordOrBuilder extends
        MessageLiteOrBuilder {

}

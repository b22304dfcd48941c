package unnamed;

public interface BuyCoinsResponseOrBuilder extends
        MessageLiteOrBuilder {

}

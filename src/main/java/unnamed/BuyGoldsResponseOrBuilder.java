package unnamed;

public interface BuyGoldsResponseOrBuilder extends
        MessageLiteOrBuilder {

}

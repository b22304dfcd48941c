package unnamed;

public interface ItemListOrBuilder extends
        MessageLiteOrBuilder {

}

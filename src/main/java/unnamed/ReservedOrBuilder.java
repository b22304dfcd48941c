package unnamed;

public interface ReservedOrBuilder extends
        MessageLiteOrBuilder {

}

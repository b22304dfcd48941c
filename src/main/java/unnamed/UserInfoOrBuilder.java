package unnamed;

public interface UserInfoOrBuilder extends MessageOrBuilder {
}

package unnamed;

public abstract interface PositionMessageOrBuilder extends
		MessageOrBuilder {

}

package unnamed;

public abstract interface TimerMessageOrBuilder extends
		MessageOrBuilder {

}

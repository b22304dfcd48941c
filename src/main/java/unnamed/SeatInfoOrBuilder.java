package unnamed;

public abstract interface SeatInfoOrBuilder extends
		MessageOrBuilder {

}

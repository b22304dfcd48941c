package unnamed;

public interface BetMessageOrBuilder extends rw {}

package unnamed;

/**
 * Seat mode enum
 */
public enum SeatMode {
    /**
     * PlaySeatLayout sets Play only after the base constructor has built the seats, so mode is
     * null during that build.
     */
    Play, View
}

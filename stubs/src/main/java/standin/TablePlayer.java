/*
 * Stand-in for the game server: one seat's occupant at a table, the client or a bot.
 */
package standin;

import unnamed.Seat;

final class TablePlayer {
    final int seat;
    final long userId;
    /** The seat's user name; for the client, the name it knows itself by (Account.tableName). */
    final String name;
    /** The client's session; null for a bot. */
    final GameEndpoint.Session session;
    /** The client's account; null for a bot. */
    final Account account;
    /** The balance in the table's currency. */
    long money;
    boolean ready;
    /** A bot kicked while a round runs: the server plays its hand out and it leaves at the end. */
    boolean leaving;

    TablePlayer(int seat, long userId, String name, long money, GameEndpoint.Session session) {
        this.seat = seat;
        this.userId = userId;
        this.name = name;
        this.money = money;
        this.session = session;
        this.account = session == null ? null : session.account;
    }

    boolean isBot() {
        return session == null;
    }

    /** The seat as the table messages carry it (Seat: enabled is the ready flag). */
    Seat toSeat() {
        return Seat.newBuilder()
                .setSeatId(seat)
                .setUserId(userId)
                .setUserName(name)
                .setMoney(money)
                .setEnabled(ready)
                .build();
    }
}

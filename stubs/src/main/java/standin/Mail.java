/*
 * Stand-in for the game server: one message in a player's inbox, from another player or from the
 * system (gifts of xu, lucky-roll cards).
 */
package standin;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.GameInfo;

final class Mail {
    private static final AtomicInteger LAST_ID = new AtomicInteger();

    final int id = LAST_ID.incrementAndGet();
    /** The sender's name; null for the system. */
    final String from;
    /** The title of a system message; null for a player's. */
    final String subject;
    final String text;
    final long time = System.currentTimeMillis();
    boolean read;

    private Mail(String from, String subject, String text) {
        this.from = from;
        this.subject = subject;
        this.text = text;
    }

    static Mail fromPlayer(String from, String text) {
        return new Mail(from, null, text);
    }

    static Mail fromSystem(String subject, String text) {
        return new Mail(null, subject, text);
    }

    /**
     * The message as the inbox shows it (GameInfo, read into a Post): the id the client sends back
     * to read or delete it, the text, the time and whether it was read. A player's message carries
     * the sender's name as category (the address of a reply) and summary (the name shown); a system
     * message is marked shared ("Hệ thống", no reply) and carries its title as name.
     */
    GameInfo toMessage() {
        if (from == null) {
            return GameInfo.newBuilder().setId(id).setName(subject).setTitle(text).setTimestamp(time)
                    .setEnabled(read).setVisible(true).build();
        }
        return GameInfo.newBuilder().setId(id).setTitle(text).setTimestamp(time).setEnabled(read)
                .setDescription(from).setStatus(from).build();
    }
}

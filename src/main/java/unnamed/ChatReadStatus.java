package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A Mafia table as GameStateParser reads it: id, phase, day, mode, host, phase deadline, players
 * (PlayerInfo), votes (voter to target), winner, this player's own view (MeState) and the log
 * (NoteEntry).
 */
public final class ChatReadStatus {
    public final String id;
    public final String phase;
    public final int day;
    public final String mode;
    public final String host;
    public final long deadline;
    public final List players;
    public final Map votes;
    public final String winner;
    public final MeState me;
    public final List log;

    public ChatReadStatus(String id, String phase, int day, String mode, String host, long deadline, List players, Map votes, String winner, MeState me, List log) {
        this.id = id;
        this.phase = phase;
        this.day = day;
        this.mode = mode;
        this.host = host;
        this.deadline = deadline;
        this.players = players;
        this.votes = votes;
        this.winner = winner;
        this.me = me;
        this.log = log;
    }
}

package unnamed;

/**
 * A player's claimed duel result: score, game ticks, the recorded turns to replay, when it came,
 * and the replay verdict (null until checked).
 */
public final class CheckedEntry {
    public final int a;
    public final int b;
    public final String c;
    public final long d;
    public final Boolean e;

    public CheckedEntry(int score, int ticks, String turns, long at, Boolean valid) {
        this.a = score;
        this.b = ticks;
        this.c = turns;
        this.d = at;
        this.e = valid;
    }

    public int getScore() {
        return a;
    }

    public int getTicks() {
        return b;
    }

    public String getTurns() {
        return c;
    }

    public long getTimestamp() {
        return d;
    }

    public Boolean getVerified() {
        return e;
    }
}

package unnamed;

/** A line of a Mafia log or of a player's notes, with the day it belongs to. */
public final class NoteEntry {
    public final int day;
    public final String text;

    public NoteEntry(int day, String text) {
        this.day = day;
        this.text = text;
    }
}

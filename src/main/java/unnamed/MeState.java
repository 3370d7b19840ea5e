package unnamed;

import java.util.List;

/** This player's view of a Mafia table: role, alive, the night prompt, what they did, their vote and notes. */
public final class MeState {
    public final String role;
    public final boolean alive;
    public final String prompt;
    public final String acted;
    public final String vote;
    public final List notes;

    public MeState(String role, boolean alive, String prompt, String acted, String vote, List notes) {
        this.role = role;
        this.alive = alive;
        this.prompt = prompt;
        this.acted = acted;
        this.vote = vote;
        this.notes = notes;
    }
}

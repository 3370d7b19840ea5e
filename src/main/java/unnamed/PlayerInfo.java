package unnamed;

/** A player at a Mafia table: id, role (null while hidden) and whether alive. */
public final class PlayerInfo {
    public final String id;
    public final String role;
    public final boolean alive;

    public PlayerInfo(String id, String role, boolean alive) {
        this.id = id;
        this.role = role;
        this.alive = alive;
    }
}

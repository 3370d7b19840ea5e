package unnamed;

/**
 * Stands in for Compose's PathNode: a path command (its SVG letter) and its numbers, kept; nothing
 * is drawn. b is Close; the other commands are the subclasses cf3 to nf3.
 */
public class bf3 {
    public static final bf3 b = new bf3("Z");

    public final String command;
    public final float[] values;

    public bf3(String command, float... values) {
        this.command = command;
        this.values = values;
    }

    @Override
    public String toString() {
        return command + java.util.Arrays.toString(values);
    }
}

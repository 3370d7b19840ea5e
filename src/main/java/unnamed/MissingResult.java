package unnamed;

/** Avatar result: no picture; name is the text a generated initials avatar shows. */
public final class MissingResult extends ChatResult {
    public final String name;

    public MissingResult(String name) {
        this.name = name;
    }
}

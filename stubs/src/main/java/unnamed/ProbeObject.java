package unnamed;

/** Stands in for an obfuscated library object that is built only to test its runtime type. */
public class ProbeObject {
    public final int kind;

    public ProbeObject(int kind) {
        this.kind = kind;
    }
}

package unnamed;

/** Stands in for a CameraX value made by kind under the original build's name. */
public final class f4 {
    public final int kind;

    public f4(int kind) {
        this.kind = kind;
    }
}

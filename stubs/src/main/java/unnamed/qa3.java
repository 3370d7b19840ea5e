package unnamed;

/**
 * Stands in for Compose's Operation (a recorded change to the slot table, with its int and object
 * parameter counts); ParameterBase is the same base under a file-given name. The stand-in's
 * composer keeps a group tree instead of a slot table and records no operations.
 */
public abstract class qa3 {
    public final int ints;
    public final int objects;

    /** Flag bit 1 zeroes ints and bit 2 zeroes objects. */
    public qa3(int ints, int objects, int flags) {
        this.ints = (flags & 1) != 0 ? 0 : ints;
        this.objects = (flags & 2) != 0 ? 0 : objects;
    }

    /** Runs the operation on the slot table being written. */
    public abstract void a(ag0 args, wm3 applier, be4 slots, nn0 rememberManager);

    /** The name of object parameter index. */
    public String c(int index) {
        return "ObjectParameter(" + index + ")";
    }
}

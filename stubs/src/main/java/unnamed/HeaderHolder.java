package unnamed;

/** Stands in for media3's StreamReader.SetupData: the format the header packets describe. */
public final class HeaderHolder {
    public Object format;
}

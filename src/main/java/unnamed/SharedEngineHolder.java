package unnamed;

/**
 * Readers of instance.value must allow null when SupportCheck.isSupported() returns false.
 */
public final class SharedEngineHolder
{
    public static final Transform instance = new Transform(26, false);

    static
    {
        // The value is only filled in when the check passes; otherwise it stays null.
        Transform engine = instance;
        engine.value = SupportCheck.isSupported() ? engine.create() : null;
    }
}

package unnamed;

/** Stands in for androidx activity's default system bar scrims (EdgeToEdge's DefaultLightScrim, DefaultDarkScrim). */
public final class SystemBarColors {
    public static final int lightScrim = android.graphics.Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int darkScrim = android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private SystemBarColors() {
    }
}

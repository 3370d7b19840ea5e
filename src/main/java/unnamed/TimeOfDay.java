package unnamed;

/**
 * The scene of a folk-style comic page (Icons.drawScene). All but SUNSET, MOON, PATH and WINTER
 * (ordinals 6 to 9, the sky scenes with their own palettes) are drawn as buildings on the ground;
 * ThemedIconDrawable draws each by its ordinal, up to 13.
 */
public enum TimeOfDay {
    HOMESTEAD,
    TOWN,
    WINDMILL,
    RAINY_STREET,
    HUT,
    BLOCKS,
    SUNSET,
    MOON,
    PATH,
    WINTER,
    TRAM,
    WORKSHOP,
    HILLS,
    STUDY
}

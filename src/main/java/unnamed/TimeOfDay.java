package unnamed;

/**
 * The scene of a folk-style avatar. The first six are drawn as buildings on the ground; SUNSET,
 * MOON, PATH and WINTER (ordinals 6 to 9) are the sky scenes with their own palettes.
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
    WINTER
}

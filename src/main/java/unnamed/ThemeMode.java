package unnamed;

/** How the app picks light or dark: following the system, or fixed. MainActivity branches on the ordinal. */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}

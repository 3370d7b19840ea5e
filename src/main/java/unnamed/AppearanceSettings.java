/*
 * Holds the user's appearance choices as an immutable value. copy makes changed versions, picking
 * each field through a bit mask. equals and hashCode cover all six fields, so two settings with
 * the same choices compare equal.
 */
package unnamed;

import java.util.Objects;

/** The appearance the user chose: theme, accent colour, chat background and feed style. */
public final class AppearanceSettings {
    public final ThemeMode themeMode;
    public final long accentColor;
    public final BackgroundStyle background;
    /**
     * May be null; the default settings in AppStores use null here.
     */
    public final String backgroundImage;
    public final ChatStyle chatStyle;
    public final ComicStyle comicStyle;

    public AppearanceSettings(ThemeMode themeMode, long accentColor, BackgroundStyle background, String backgroundImage,
            ChatStyle chatStyle, ComicStyle comicStyle) {
        this.themeMode = themeMode;
        this.accentColor = accentColor;
        this.background = background;
        this.backgroundImage = backgroundImage;
        this.chatStyle = chatStyle;
        this.comicStyle = comicStyle;
    }

    /**
     * A copy with some fields replaced. Each set bit of keep, from bit 0 (themeMode) to bit 5
     * (comicStyle), keeps that field from settings instead of the given value.
     */
    public static AppearanceSettings copy(AppearanceSettings settings, ThemeMode themeMode, long accentColor,
            BackgroundStyle background, String backgroundImage, ChatStyle chatStyle, ComicStyle comicStyle, int keep) {
        // Example: keep 61 (binary 111101) sets every bit except bit 1. AccentColorAction passes
        // 61, so only accentColor takes the new value and the other five fields are copied from
        // settings.
        return new AppearanceSettings(
                (keep & 1) != 0 ? settings.themeMode : themeMode,
                (keep & 2) != 0 ? settings.accentColor : accentColor,
                (keep & 4) != 0 ? settings.background : background,
                (keep & 8) != 0 ? settings.backgroundImage : backgroundImage,
                (keep & 16) != 0 ? settings.chatStyle : chatStyle,
                (keep & 32) != 0 ? settings.comicStyle : comicStyle);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AppearanceSettings)) {
            return false;
        }
        AppearanceSettings settings = (AppearanceSettings) other;
        // Enum fields are compared by identity. backgroundImage goes through Objects.equals
        // because it may be null.
        return themeMode == settings.themeMode && accentColor == settings.accentColor && background == settings.background
                && Objects.equals(backgroundImage, settings.backgroundImage) && chatStyle == settings.chatStyle
                && comicStyle == settings.comicStyle;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, keeping the two consistent.
        return Objects.hash(themeMode, accentColor, background, backgroundImage, chatStyle, comicStyle);
    }
}

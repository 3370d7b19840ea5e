package unnamed;

import android.text.StaticLayout;

/** Stands in for the API 29 helper of Compose's text layout. */
public final class Api29Impl {
    private Api29Impl() {
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean use) {
        builder.setUseLineSpacingFromFallbacks(use);
    }
}

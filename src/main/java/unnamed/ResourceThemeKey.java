/*
 * Pairs Resources with an optional Theme as a value key. Two keys are equal when they are of
 * exactly this class, their resources are equal, and their themes are equal or both null. hashCode
 * uses Objects.hash over both fields. resources must be non-null for equals, since its method is
 * called directly.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourceThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ResourceThemeKey.class == obj.getClass()) {
            ResourceThemeKey resourceThemeKey = (ResourceThemeKey) obj;
            return this.resources.equals(resourceThemeKey.resources) && Objects.equals(this.theme, resourceThemeKey.theme);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}

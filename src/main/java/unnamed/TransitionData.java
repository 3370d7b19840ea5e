package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final u70 changeSize;
    public final Map effectsMap;
    public final gg1 fade;
    public final boolean hold;

    /**
     * Default-argument form: each set mask bit replaces an argument with its default. Bit 1 nulls
     * fade, 4 nulls changeSize, 8 nulls scale, 32 swaps effects for the empty map, and 16 makes hold
     * false. Mask 0 keeps every argument and sets hold to true. Bit 2 is never read.
     */
    public TransitionData(gg1 fade, u70 changeSize, do2 scale, LinkedHashMap effects, int mask) {
        this((mask & 1) != 0 ? null : fade, (mask & 4) != 0 ? null : changeSize, (mask & 8) != 0 ? null : scale, (mask & 16) == 0, (mask & 32) != 0 ? kotlin.collections.MapsKt.emptyMap() : effects);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        return v32.m(this.fade, transitionData.fade) && v32.m(this.changeSize, transitionData.changeSize) && v32.m(null, null) && this.hold == transitionData.hold && v32.m(this.effectsMap, transitionData.effectsMap);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        gg1 fade = this.fade;
        int hashCode = fade == null ? 0 : fade.hashCode();
        u70 changeSize = this.changeSize;
        // Hashes the same fields that equals compares. effectsMap must be non-null here.
        return this.effectsMap.hashCode() + r44.a(((((changeSize == null ? 0 : changeSize.hashCode()) + (hashCode * 961)) * 31) + 0) * 31, 31, this.hold);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=" + this.changeSize + ", scale=" + ((Object) null) + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }

    public TransitionData(gg1 fade, u70 changeSize, do2 scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }
}

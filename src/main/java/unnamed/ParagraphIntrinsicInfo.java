/*
 * Value holder for a paragraph's intrinsics together with its start and end indices, with matching
 * equals, hashCode and toString.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final TextIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int i, int i2) {
        this.intrinsics = intrinsics;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
        // Intrinsics are compared by reference, so two distinct but equal intrinsics objects make
        // the holders unequal.
        if (this.intrinsics != paragraphIntrinsicInfo.intrinsics) {
            return false;
        }
        if (this.startIndex == paragraphIntrinsicInfo.startIndex) {
            if (this.endIndex == paragraphIntrinsicInfo.endIndex) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The intrinsics hash times 31 is folded with startIndex through Helpers.hashStep, then
        // endIndex's hash is added.
        int result = this.intrinsics.hashCode() * 31;
        int combined = Helpers.hashStep(this.startIndex, result, 31);
        return Integer.hashCode(this.endIndex) + combined;
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.appendValue(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics).append(", startIndex=").append(this.startIndex)
                .append(", endIndex="), this.endIndex, ')');
    }
}

/*
 * Places every child of a decorated text field inside a box of the given width and height. The
 * supporting text goes at the bottom, and its height is subtracted to get the body height in which
 * the icons are centered. Leading icon and prefix widths push the content right, while the
 * trailing icon and suffix are anchored to the right edge. When startPlaceable exists, its y moves
 * between a resting spot and verticalOffset according to labelProgress, and the content row sits
 * below it. Otherwise each text item's y comes from TextLayoutSupport.verticalPosition.
 */
package unnamed;

public final class PlaceLayoutBlock extends TaskBase implements DbTransaction {
    public final SegmentMemory contentPlaceable;
    public final ScopedDensity density;
    public final int height;
    public final SegmentMemory labelPlaceable;
    public final SegmentMemory leadingIconPlaceable;
    public final FieldLayoutParams paddingParams;
    public final SegmentMemory prefixPlaceable;
    public final SegmentMemory secondaryContentPlaceable;
    public final SegmentMemory startPlaceable;
    public final SegmentMemory suffixPlaceable;
    public final SegmentMemory supportingPlaceable;
    public final SegmentMemory trailingIconPlaceable;
    public final int verticalOffset;
    public final int width;

    public PlaceLayoutBlock(SegmentMemory startPlaceable, int width, int height, SegmentMemory contentPlaceable, SegmentMemory secondaryContentPlaceable, SegmentMemory leadingIconPlaceable, SegmentMemory trailingIconPlaceable, SegmentMemory prefixPlaceable, SegmentMemory suffixPlaceable, SegmentMemory labelPlaceable, SegmentMemory supportingPlaceable, FieldLayoutParams paddingParams, int verticalOffset, ScopedDensity density) {
        super(1);
        this.startPlaceable = startPlaceable;
        this.width = width;
        this.height = height;
        this.contentPlaceable = contentPlaceable;
        this.secondaryContentPlaceable = secondaryContentPlaceable;
        this.leadingIconPlaceable = leadingIconPlaceable;
        this.trailingIconPlaceable = trailingIconPlaceable;
        this.prefixPlaceable = prefixPlaceable;
        this.suffixPlaceable = suffixPlaceable;
        this.labelPlaceable = labelPlaceable;
        this.supportingPlaceable = supportingPlaceable;
        this.paddingParams = paddingParams;
        this.verticalOffset = verticalOffset;
        this.density = density;
    }

    /**
     * obj is the placement scope. Absent children are null and take no space. The content and
     * label children are placed unconditionally.
     */
    @Override
    public final Object invoke(Object obj) {
        UnitHolder scope = (UnitHolder) obj;
        FieldLayoutParams params = this.paddingParams;
        boolean centered = params.centered;
        ContactDetailState densityState = this.density;
        SegmentMemory supporting = this.supportingPlaceable;
        SegmentMemory suffix = this.suffixPlaceable;
        SegmentMemory prefix = this.prefixPlaceable;
        SegmentMemory trailing = this.trailingIconPlaceable;
        SegmentMemory leading = this.leadingIconPlaceable;
        SegmentMemory secondary = this.secondaryContentPlaceable;
        SegmentMemory start = this.startPlaceable;
        SegmentMemory content = this.contentPlaceable;
        SegmentMemory label = this.labelPlaceable;
        if (start != null) {
            // The content row starts below the start placeable plus verticalOffset. For example, a
            // start height of 16 and an offset of 8 put content, prefix, secondary and suffix at y
            // 24.
            int contentTop = start.height + this.verticalOffset;
            float progress = params.labelProgress;
            float scale = densityState.scale();
            // The label goes at offset 0L before any other child is placed.
            UnitHolder.placeAtOffset(scope, label, 0L);
            float padding = FieldMetrics.padding;
            // For example, a height of 80 and a supporting height of 16 give a bodyHeight of 64,
            // which is also the supporting text's y.
            int bodyHeight = this.height - (supporting != null ? supporting.height : 0);
            if (leading != null) {
                // The icon is centered in the body: a 24-high icon in a body of 64 lands at y 20.
                UnitHolder.place(scope, leading, 0, Math.round((bodyHeight - leading.height) / 2.0f * 1.0f));
            }
            int startTop;
            // When centered, the start placeable sits mid-body. Otherwise it rests at
            // FieldMetrics.padding times the density scale.
            if (centered) {
                startTop = Math.round((bodyHeight - start.height) / 2.0f * 1.0f);
            } else {
                startTop = NameFormatter.roundToInt(FieldMetrics.padding * scale);
            }
            // The y goes from startTop at progress 0 to verticalOffset at progress 1. With
            // startTop 20, offset 8 and progress 0.5, y is 20 - 6 = 14.
            int startY = startTop - NameFormatter.roundToInt((startTop - this.verticalOffset) * progress);
            UnitHolder.place(scope, start, leading != null ? leading.width : 0, startY);
            if (prefix != null) {
                UnitHolder.place(scope, prefix, leading != null ? leading.width : 0, contentTop);
            }
            // Content and secondary share this x. For example, a leading width of 48 and a prefix
            // width of 12 give 60.
            int contentStart = (leading != null ? leading.width : 0) + (prefix != null ? prefix.width : 0);
            UnitHolder.place(scope, content, contentStart, contentTop);
            if (secondary != null) {
                UnitHolder.place(scope, secondary, contentStart, contentTop);
            }
            if (suffix != null) {
                // The suffix sits just left of the trailing icon. A width of 300, trailing width
                // of 48 and suffix width of 20 give x 232.
                UnitHolder.place(scope, suffix, this.width - (trailing != null ? trailing.width : 0) - suffix.width, contentTop);
            }
            if (trailing != null) {
                UnitHolder.place(scope, trailing, this.width - trailing.width, Math.round((bodyHeight - trailing.height) / 2.0f * 1.0f));
            }
            if (supporting != null) {
                UnitHolder.place(scope, supporting, 0, bodyHeight);
            }
        } else {
            float scale = densityState.scale();
            EdgePadding edgePadding = params.padding;
            UnitHolder.placeAtOffset(scope, label, 0L);
            float padding = FieldMetrics.padding;
            int bodyHeight = this.height - (supporting != null ? supporting.height : 0);
            // The top padding in pixels is the padding's top edge times the density scale.
            // verticalPosition receives it together with centered and bodyHeight.
            int topPadding = NameFormatter.roundToInt(edgePadding.top() * scale);
            if (leading != null) {
                UnitHolder.place(scope, leading, 0, Math.round((bodyHeight - leading.height) / 2.0f * 1.0f));
            }
            if (prefix != null) {
                UnitHolder.place(scope, prefix, leading != null ? leading.width : 0, TextLayoutSupport.verticalPosition(centered, bodyHeight, topPadding, prefix));
            }
            int contentStart = (leading != null ? leading.width : 0) + (prefix != null ? prefix.width : 0);
            UnitHolder.place(scope, content, contentStart, TextLayoutSupport.verticalPosition(centered, bodyHeight, topPadding, content));
            if (secondary != null) {
                UnitHolder.place(scope, secondary, contentStart, TextLayoutSupport.verticalPosition(centered, bodyHeight, topPadding, secondary));
            }
            if (suffix != null) {
                UnitHolder.place(scope, suffix, this.width - (trailing != null ? trailing.width : 0) - suffix.width, TextLayoutSupport.verticalPosition(centered, bodyHeight, topPadding, suffix));
            }
            if (trailing != null) {
                // Icons are centered in the body in both branches. Only the text items depend on
                // centered.
                UnitHolder.place(scope, trailing, this.width - trailing.width, Math.round((bodyHeight - trailing.height) / 2.0f * 1.0f));
            }
            if (supporting != null) {
                UnitHolder.place(scope, supporting, 0, bodyHeight);
            }
        }
        return q45.a;
    }
}

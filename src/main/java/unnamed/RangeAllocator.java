/*
 * Checks whether a span fits within a packed limit and builds a Segment2 for it. PackedSpan values
 * and the limit j each hold two ints in one long, read with >> 32 for the high half and with a
 * mask for the low half. findRange compares these halves and may recurse with the limit shrunk by
 * footerSize and the span shrunk by headerSize. allocate then takes a FitResult whose fits flag is
 * set and picks the first or the second mapper, span and memory from config.
 */
package unnamed;

public final class RangeAllocator {
    public final SegmentConfig config;
    public final long baseOffset;
    public final int headerSize;
    public final int footerSize;

    public RangeAllocator(SegmentConfig segmentConfig, long j, int i, int i2) {
        this.config = segmentConfig;
        this.baseOffset = j;
        this.headerSize = i;
        this.footerSize = i2;
    }

    public final Segment2 allocate(FitResult fitResult, boolean z, int i, int i2, int i3, int i4) {
        if (fitResult.fits) {
            SegmentConfig config = this.config;
            int ordinal = StringBuilderFactory.ordinalOf(2);
            Segment2 segment;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    Errors.fail();
                    return null;
                }
                ChildMapper childMapper;
                PackedSpan packedSpan;
                SegmentMemory segmentMemory;
                if (z) {
                    childMapper = config.firstMapper;
                    packedSpan = config.firstSpan;
                    segmentMemory = config.firstMemory;
                } else {
                    // On the second side the mapper is used only when i is at least -1 and i2 is
                    // at least 0; otherwise no segment is built.
                    childMapper = (i >= -1 && i2 >= 0) ? config.secondMapper : null;
                    packedSpan = config.secondSpan;
                    segmentMemory = config.secondMemory;
                }
                if (childMapper != null) {
                    segment = new Segment2(childMapper, segmentMemory, packedSpan.value);
                } else {
                    segment = null;
                }
            } else {
                segment = null;
            }
            if (segment != null) {
                // The segment is valid unless i is negative or, when i4 is non-zero, the high half
                // of packedSize exceeds i3 or i4 equals Integer.MAX_VALUE; e.g. i=0, i4=2, i3=10
                // and a high half of 12 give 10-12<0, so the segment is invalid.
                segment.valid = !(i < 0 || i4 != 0 && (i3 - ((int) (segment.packedSize >> 32)) < 0 || i4 >= Integer.MAX_VALUE));
                return segment;
            }
        }
        return null;
    }

    public final FitResult findRange(boolean z, int i, long j, PackedSpan packedSpan, int i2, int i3, int i4, boolean z2, boolean z3) {
        int i5 = i3 + i4;
        if (packedSpan == null) {
            return new FitResult(true, true);
        }
        long value = packedSpan.value;
        SegmentConfig segmentConfig = this.config;
        // The low halves are compared by subtraction: if j's low half is below the span's (e.g. 5
        // against 8), or i2 has reached Integer.MAX_VALUE, both flags come back true.
        if (i2 >= Integer.MAX_VALUE || ((int) (j & 4294967295L)) - ((int) (value & 4294967295L)) < 0) {
            return new FitResult(true, true);
        }
        if (i == 0 || (i < Integer.MAX_VALUE && ((int) (j >> 32)) - ((int) (value >> 32)) >= 0)) {
            int i6 = (int) (value & 4294967295L);
            int max = Math.max(i4, i6) + i3;
            PackedSpan nextSpan = z3 ? null : segmentConfig.findSpan(i2, max, z);
            // The next span fails to fit when j's high half minus the span's high half, headerSize
            // and the next span's high half is negative; e.g. 100-40-8-60 gives -8.
            if (nextSpan != null && (i + 1 >= Integer.MAX_VALUE || ((int) (j >> 32)) - ((int) (value >> 32)) - this.headerSize - ((int) (nextSpan.value >> 32)) < 0)) {
                if (z3) {
                    return new FitResult(true, true);
                }
                // Retries against a limit whose high half is baseOffset and whose low half is
                // reduced by footerSize and by the larger of i4 and the span's low half. Passing
                // z3 as true means findSpan is skipped in the retry, so it cannot recurse again.
                FitResult findRange = findRange(false, 0, PackedSpan.pack(IntMath.toInt(this.baseOffset), (((int) (j & 4294967295L)) - this.footerSize) - Math.max(i4, i6)), nextSpan, i2 + 1, max, 0, true, true);
                return new FitResult(findRange.fits, findRange.fits);
            }
            return new FitResult(false, false);
        }
        if (z2) {
            return new FitResult(true, true);
        }
        // Fallback path that rechecks with both halves shrunk, the limit by footerSize and i4 and
        // the span's high half by headerSize. The outer result keeps its first flag true and takes
        // its second flag from this check.
        long pack = PackedSpan.pack(IntMath.toInt(this.baseOffset), (((int) (j & 4294967295L)) - this.footerSize) - i4);
        long pack2 = PackedSpan.pack(((int) (value >> 32)) - this.headerSize, (int) (value & 4294967295L));
        FitResult findRange = findRange(z, 0, pack, new PackedSpan(pack2), i2 + 1, i5, 0, true, false);
        return new FitResult(true, findRange.fits);
    }
}

/*
 * Measures a single child and reports a size taken either from that child or from a cached packed
 * value, while the intrinsic size queries go straight to the child mapper. During measure, the
 * cache key is fetched from the key store, the size is chosen according to the lookahead flag and
 * then unpacked, and a layout is returned whose placement block receives the child and the packed
 * size.
 */
package unnamed;

public final class CachedLayoutModifier implements IntrinsicMeasureModifier {
    public final LayoutCache cache;
    public final CacheKeyStore cacheKeyStore;
    public final MutableState density;

    public CachedLayoutModifier(LayoutCache cache, CacheKeyStore cacheKeyStore, MutableState density) {
        this.cache = cache;
        this.cacheKeyStore = cacheKeyStore;
        this.density = density;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope intrinsicScope, ChildMapper ChildMapper, int width) {
        return ChildMapper.mapOffset(width);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope intrinsicScope, ChildMapper ChildMapper, int width) {
        return ChildMapper.mapLength(width);
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, ChildMapper ChildMapper, long constraints) {
        SegmentMemory segmentMemory = ChildMapper.mapRange(constraints);

        // The key is fetched on every measure, before the lookahead check, so the store is
        // consulted in both lookahead and normal passes.
        CacheKey cacheKey = cacheKeyStore.getOrCompute(
                new ChatRunnable(
                        11,
                        cache,
                        this),
                new CacheFactory(
                        cache,
                        10));

        long result;
        // A lookahead pass packs the child's own measured size, while a normal pass reports the
        // stored PackedSize instead.
        if (measureScope.isLookahead()) {
            result = ChannelHelper.pack(segmentMemory.width, segmentMemory.height);
        }
        else {
            PackedSize value = (PackedSize) cacheKey.getValue();
            result = value.value;
        }
        // The high 32 bits hold the width and the low 32 bits hold the height, so a packed value
        // of 0x0000006400000032 gives width 100 and height 50.
        int width = ((int) (result >> 32));
        int height = ((int) (result & 4294967295L));

        CachedLayoutBlock block = new CachedLayoutBlock(cache, segmentMemory, result);
        return measureScope.layout(width, height, Sentinels.EMPTY, block);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope intrinsicScope, ChildMapper ChildMapper, int width) {
        return ChildMapper.mapKey(width);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope intrinsicScope, ChildMapper ChildMapper, int height) {
        return ChildMapper.mapCount(height);
    }
}

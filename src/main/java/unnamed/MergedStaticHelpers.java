/*
 * Unrelated static helpers sit side by side here: colour-space math on column-major 3×3 float
 * matrices, a FLAC frame-header check, collection of pinned lazy-list indices, modifier-node tree
 * searches, a Kotlin-type to JVM-type mapper, coroutine exception routing, and two Compose box
 * composables. The colour helpers form a chain in which adaptWhitePoint calls multiplyTransform,
 * and multiplyTransform uses transformVectorInPlace, invertMatrix and multiplyMatrices.
 * checkFrameHeader relies on getSizeForType for block sizes, and mapTypeToDescriptor calls itself
 * and buildClassPath. joinToString rethrows through rethrowUnchecked, and the two node searches
 * share the same stack-and-branches walk. The static fields, except sharedState, are set up at
 * class initialization, and no method here reads any of them.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.compose.foundation.layout.FillElement;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Static helpers of bundled libraries that the original build merged into BadgeAndMathUtils:
 * colour-space adaptation, lazy-list pinning, FLAC frame headers, permission checks, layout-node
 * walks, kotlin-reflect type mapping and class paths, matrices, OkHttp's method checks, Compose
 * boxes and cards, Compose's density of a context. Nothing outside this file calls them but the
 * library's OverscrollEdgeEffect (density), which nothing creates; they stay out of the build (see
 * README).
 */
public abstract class MergedStaticHelpers {
    /**
     * Mutable static with no initializer, so it stays null until something assigns it; nothing in
     * this class reads or writes it.
     */
    public static SharedState sharedState;
    public static final ComposeContentLambda2 defaultLambda = new ComposeContentLambda2(29);
    public static final ComposableBlock composableContent;
    public static final SimpleDensity unitScale;
    public static final Object lock;
    public static final EntryRegistry entryRegistry;

    static {
        // The class initializer runs once, on first use of the class, so the block, scale, lock
        // and registry built here are single shared instances.
        ContentLambda lambda = new ContentLambda(15);
        composableContent = new ComposableBlock(-266183496, lambda, false);
        unitScale = new SimpleDensity(1.0F, 1.0F);
        lock = new Object();
        entryRegistry = new EntryRegistry();
    }

    /** Adapts an RGB space to the reference white point; other spaces are returned unchanged. */
    public static RenderSpec adaptWhitePoint(RenderSpec colorSpace) {
        Point2 referenceWhite = Checks.referenceWhitePoint;
        // Only spaces whose packed model matches the RGB model constant are cast to
        // RenderSpecImpl; every other model goes straight to the final return, so the cast never
        // sees a non-RGB space.
        if (CoroutineUtils.packedEquals(colorSpace.model, 12884901888L)) {
            RenderSpecImpl rgb = (RenderSpecImpl) colorSpace;
            Point2 whitePoint = rgb.whitePoint;
            // Whites within 0.001 on both x and y count as equal, and such a space is returned as
            // it is rather than rebuilt with a near-identity transform.
            if (!isSameOffset(whitePoint, referenceWhite)) {
                float[] referenceXyz = referenceWhite.toXyz();
                // multiplyTransform yields the adaptation from this space's white to the reference
                // white. It sits on the left, so the new transform first maps RGB to XYZ under the
                // old white and then adapts the result.
                float[] transform = multiplyMatrices(
                        multiplyTransform((float[]) WhiteAdaptation.standard.matrix, whitePoint.toXyz(), referenceXyz),
                        rgb.transform);
                // The copy keeps the name, primaries, transfer functions, value range and
                // parameters, so only the white point and transform differ from the input.
                return new RenderSpecImpl(rgb.name, rgb.primaries, referenceWhite, transform, rgb.oetf, rgb.eotf,
                        rgb.minValue, rgb.maxValue, rgb.transferParameters, -1);
            }
        }
        return colorSpace;
    }

    /** Collects the indices of pinned items outside the range plus every index of the combined intervals. */
    public static final List collectPinnedIndices(ItemProvider itemProvider, PinnedItemList pinnedItems,
            BeyondBoundsInfo boundsInfo) {
        ChatItemList intervals = boundsInfo.intervals;
        // With neither intervals nor pinned items, a shared empty list is returned instead of a
        // fresh one.
        if (!intervals.isNotEmpty() && pinnedItems.items.isEmpty()) {
            return EmptyListHolder.EMPTY;
        }
        ArrayList list = new ArrayList<>();
        boolean hasIntervals = intervals.isNotEmpty();
        int i = 0;
        r22 range;
        if (hasIntervals) {
            Object emptyRange = t22.EMPTY;
            if (intervals.isEmpty()) {
                Throwers.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content = intervals.content;
            // The range starts at the smallest start over all intervals, found by a linear scan
            // that does not depend on any ordering of the intervals.
            int minIndex = ((PinnedInterval) content[0]).start;
            int count = intervals.size;
            if (count > 0) {
                int j = 0;
                do {
                    int start = ((PinnedInterval) content[j]).start;
                    if (start < minIndex) {
                        minIndex = start;
                    }
                } while (++j < count);
            }
            // A negative start is rejected before any index is emitted.
            if (minIndex < 0) {
                Failures.argumentFailure("negative minIndex");
                return null;
            }
            if (intervals.isEmpty()) {
                Throwers.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content1 = intervals.content;
            // The range ends at the largest end, clamped to the last valid item index. For
            // intervals 3–5 and 8–10 with 9 items, the range becomes 3..8, and the gap indices 6
            // and 7 are included.
            int maxIndex = ((PinnedInterval) content1[0]).end;
            int count1 = intervals.size;
            if (count1 > 0) {
                int j = 0;
                do {
                    int end = ((PinnedInterval) content1[j]).end;
                    if (end > maxIndex) {
                        maxIndex = end;
                    }
                } while (++j < count1);
            }
            int last = Math.min(maxIndex, itemProvider.getItemCount() - 1);
            range = new t22(minIndex, last, 1);
        } else {
            range = t22.EMPTY;
        }
        // Each pinned item is found by key, starting from its last known index, so an item that
        // moved is still located. Only indices outside the range and inside 0..itemCount-1 are
        // added here, because the range loop adds the rest. In the example, a pinned item at index
        // 1 gives [1, 3, 4, 5, 6, 7, 8]. Two pinned items that resolve to the same outside index
        // both add it.
        int size = pinnedItems.items.size();
        for (; i < size; i++) {
            PinnedItem item = (PinnedItem) pinnedItems.get(i);
            Object key = item.key;
            int index = KeyIndexLookup.findIndexByKey(item.indexState.currentIndex(), itemProvider, key);
            int first = range.X;
            if ((index > range.Y || first > index) && index >= 0 && index < itemProvider.getItemCount()) {
                list.add(Integer.valueOf(index));
            }
        }
        // The range's indices follow the pinned ones in ascending order. The body is skipped when
        // first exceeds last. The equality exit before the increment keeps first from stepping
        // past last, so it cannot overflow.
        int first = range.X;
        int last = range.Y;
        if (first <= last) {
            while (true) {
                list.add(Integer.valueOf(first));
                if (first == last) {
                    return list;
                }
                first++;
            }
        }
        return list;
    }

    /** Checks a FLAC frame header at the reader's position and stores the frame's first sample number. */
    public static boolean checkFrameHeader(ByteReader reader, FlacStreamInfo streamInfo, int frameStartMarker,
            SampleNumberBox sampleNumberBox) {
        // The start position is kept so the CRC-8 below can cover every header byte from the sync
        // word up to, but not including, the CRC byte.
        int startPosition = reader.position;
        long header = reader.readUnsignedInt();
        // The top 16 bits hold the sync pattern and the blocking-strategy bit, so the caller's
        // marker must already include that bit. Its lowest bit then tells fixed block sizes (0)
        // from variable ones (1).
        long marker = header >>> 16;
        if (marker == frameStartMarker) {
            int variableBlockSize = (marker & 1L) == 1L ? 1 : 0;
            // The low 16 bits hold, from high to low, a 4-bit block-size code, a 4-bit sample-rate
            // code, a 4-bit channel code, a 3-bit sample-size code and a reserved bit that must be
            // zero.
            int blockSizeKey = (int) (header >> 12 & 0xfL);
            int sampleRateKey = (int) (header >> 8 & 0xfL);
            int channelKey = (int) (header >> 4 & 0xfL);
            int bitsPerSampleKey = (int) (header >> 1 & 7L);
            int reservedBit = (header & 1L) == 1L ? 1 : 0;
            // Channel codes 0–7 mean code+1 independent channels and must match the stream. Codes
            // 8–10 are stereo decorrelation modes, allowed only for two-channel streams, and 11–15
            // are rejected. Sample-size code 0 defers to the stream info.
            if ((channelKey <= 7 ? channelKey == streamInfo.channels - 1 : channelKey <= 10 && streamInfo.channels == 2)
                    && (bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleKey) && reservedBit == 0) {
                long number;
                try {
                    // A UTF-8-style coded number follows. A malformed sequence raises
                    // NumberFormatException, which here only means the bytes are not a frame
                    // header.
                    number = reader.readUtf8Long();
                } catch (NumberFormatException e) {
                    return false;
                }
                // With fixed block sizes the coded value is a frame number, so it is scaled by the
                // maximum block size: frame 10 with 4096 samples per block starts at sample 40960.
                // With variable sizes the coded value already is the sample number.
                sampleNumberBox.sampleNumber = variableBlockSize == 0 ? number * streamInfo.maxBlockSize : number;
                // Codes 6 and 7 read extra bytes here, which is why the block size is resolved
                // before the sample-rate bytes that follow it in the header.
                int blockSize = getSizeForType(blockSizeKey, reader);
                if (blockSize != -1 && blockSize <= streamInfo.maxBlockSize) {
                    int sampleRate = streamInfo.sampleRate;
                    // Code 0 skips the rate check. Codes 1–11 must equal the stream's own code.
                    // Code 12 reads an 8-bit rate in kHz, 13 a 16-bit rate in Hz, and 14 a 16-bit
                    // rate in tens of Hz, each compared with the stream rate; code 15 is invalid.
                    // For example, code 14 with value 4410 means 44100 Hz.
                    if (sampleRateKey != 0) {
                        if (sampleRateKey <= 11) {
                            if (sampleRateKey != streamInfo.sampleRateKey) {
                                return false;
                            }
                        } else if (sampleRateKey == 12) {
                            if (reader.readUnsignedByte() * 1000 != sampleRate) {
                                return false;
                            }
                        } else {
                            if (sampleRateKey > 14) {
                                return false;
                            }
                            int value = reader.readUnsignedShort();
                            if ((sampleRateKey == 14 ? value * 10 : value) != sampleRate) {
                                return false;
                            }
                        }
                    }
                    // After the CRC byte is read, position-1 is that byte's offset, so the loop
                    // runs over header bytes only. Each step indexes the table with the running
                    // CRC XOR the next byte.
                    int crc = reader.readUnsignedByte();
                    int position = reader.position;
                    byte[] data = reader.data;
                    int end = position - 1;
                    int computed = 0;
                    for (; startPosition < end; startPosition++) {
                        computed = PlatformUtil.crc8Table[computed ^ data[startPosition] & 0xff];
                    }
                    int sdkInt = PlatformUtil.sdkInt;
                    if (crc == computed) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns a permission-check result where 0 means granted and -1 means denied, matching the
     * platform's PackageManager constants.
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission != null) {
            // Before API 33 the notification permission is not a runtime permission, so it is
            // answered from whether the app's notifications are enabled.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (new NotificationManagerWrapper(context).manager.areNotificationsEnabled()) {
                    return 0;
                }
                return -1;
            }
            // Every other permission, and the notification permission from API 33 on, is checked
            // against this process's own pid and uid.
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        NullFailures.nullValue("permission must be non-null");
        return 0;
    }

    /**
     * Builds the adaptation matrix M⁻¹·diag(dst/src)·M from a cone-response matrix M and two XYZ
     * white points, all column-major. Both white arrays are overwritten with their cone responses,
     * so callers must pass arrays they no longer need.
     */
    public static final float[] multiplyTransform(float[] matrix, float[] srcWhite, float[] dstWhite) {
        transformVectorInPlace(matrix, srcWhite);
        transformVectorInPlace(matrix, dstWhite);
        // These per-channel gains map the source white's response onto the destination's. Equal
        // whites give ratios of 1 and an identity result up to rounding. A zero source component
        // yields an infinite or NaN ratio rather than an exception.
        float[] ratios = {dstWhite[0] / srcWhite[0], dstWhite[1] / srcWhite[1], dstWhite[2] / srcWhite[2]};
        float[] inverse = invertMatrix(matrix);
        float rx = ratios[0];
        float m0 = matrix[0] * rx;
        float ry = ratios[1];
        float m1 = matrix[1] * ry;
        float rz = ratios[2];
        // Scaling M's entries row by row by rx, ry and rz computes diag(ratios)·M without building
        // the diagonal matrix.
        return multiplyMatrices(inverse, new float[]{m0, m1, matrix[2] * rz, matrix[3] * rx, matrix[4] * ry,
                matrix[5] * rz, rx * matrix[6], ry * matrix[7], rz * matrix[8]});
    }

    /**
     * Uses reference equality as a fast path and otherwise a tolerance of 0.001 on each axis, so
     * (0.3127, 0.3290) and (0.3130, 0.3290) count as the same.
     */
    public static final boolean isSameOffset(Point2 point, Point2 other) {
        if (point == other) {
            return true;
        }
        return Math.abs(point.x - other.x) < 0.001f && Math.abs(point.y - other.y) < 0.001f;
    }

    /**
     * Builds a JVM internal class name by walking up the containers. A package adds its dotted
     * name with slashes and each enclosing class adds a '$' segment, so class Inner in Outer in
     * package a.b yields a/b/Outer$Inner. A class in the root package yields just its simple name.
     * A missing or special name becomes the placeholder name, and any other kind of container is
     * reported as unexpected.
     */
    public static final String buildClassPath(ClassDecl owner, MappingConfig config) {
        owner.getClass();
        config.getClass();
        ContainingDeclaration containingDeclaration = owner.getContainingDeclaration();
        containingDeclaration.getClass();
        DeclName name = owner.getName();
        DeclName specialName = SpecialDeclNames.specialName;
        String simpleName = (name == null || name.special ? SpecialDeclNames.noNameProvided : name).asText();
        if (containingDeclaration instanceof Package) {
            Fqn fqn = ((PackageFragment) (Package) containingDeclaration).fqName;
            if (fqn.isRoot()) {
                return simpleName;
            }
            String packagePath = fqn.asText().replace('.', '/');
            packagePath.getClass();
            return packagePath + "/" + simpleName;
        }
        ClassDecl outer;
        if (containingDeclaration instanceof ClassDecl) {
            outer = (ClassDecl) containingDeclaration;
        } else {
            outer = null;
        }
        if (outer != null) {
            return buildClassPath(outer, config) + "$" + simpleName;
        }
        ErrorReporter.failWithParts("Unexpected container: ", containingDeclaration, " for ", owner);
        return null;
    }

    /**
     * Creates a dynamic proxy implementing cls, whose calls are answered by AnnotationProxyHandler
     * using the map, the list and two lazily wrapped values. Proxy.newProxyInstance accepts only
     * interfaces, so cls must be one.
     */
    public static final Object createProxy(Class cls, Map map, List list) {
        cls.getClass();
        list.getClass();
        MapLambda hashCodeLambda = new MapLambda(map, 6);
        LazyValue2 lazyHashCode = new LazyValue2(hashCodeLambda);
        ClassMapLambda toStringLambda = new ClassMapLambda(4, cls, map);
        LazyValue2 lazyToString = new LazyValue2(toStringLambda);
        Object newProxyInstance = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls},
                new AnnotationProxyHandler(cls, map, lazyToString, lazyHashCode, list));
        newProxyInstance.getClass();
        return newProxyInstance;
    }

    /**
     * With no sources this gives an EmptyValueSource, and one source is returned itself without
     * wrapping. Two or more go into a CompositeValueSource over the fixed-size list view that
     * Arrays.asList builds on the varargs array.
     */
    public static ValueSource combineProviders(ValueSource... valueSources) {
        List asList = Arrays.asList(valueSources);
        if (asList.isEmpty()) {
            return new EmptyValueSource();
        }
        if (asList.size() == 1) {
            return (ValueSource) asList.get(0);
        }
        return new CompositeValueSource(asList);
    }

    /**
     * The identity branch uses reference comparison, so two equal but distinct space objects never
     * take it. A pair of RGB spaces gets TransitionPair, and every other pair gets the general
     * DbTransaction.
     */
    public static final DbTransaction createTransition(RenderSpec source, RenderSpec destination) {
        if (source == destination) {
            return new IdentityTransition(source, source, 1);
        }
        // 12884901888L is the packed value of the RGB model
        if (CoroutineUtils.packedEquals(source.model, 12884901888L)
                && CoroutineUtils.packedEquals(destination.model, 12884901888L)) {
            return new TransitionPair((RenderSpecImpl) source, (RenderSpecImpl) destination);
        }
        return new DbTransaction(source, destination, 0);
    }

    /**
     * The radial brush fades from the colour at the given alpha, through 45% of that alpha, to
     * transparent at the rim. With alpha 0.8 the three stops carry alphas 0.8, 0.36 and 0.
     */
    public static final void drawGradientShadow(DrawScope2 drawScope, long color, long center, float radius,
            float alpha) {
        ColorValue[] colors = new ColorValue[3];
        long innerColor = ColorValue.copyWithAlpha(alpha, color);
        colors[0] = new ColorValue(innerColor);
        long middleColor = ColorValue.copyWithAlpha(alpha * 0.45F, color);
        colors[1] = new ColorValue(middleColor);
        long edgeColor = ColorValue.transparent;
        colors[2] = new ColorValue(edgeColor);
        List list = ListFactory.listOf(colors);
        drawScope.drawCircle(new Brush2(list, null, center, radius), radius, center);
    }

    /**
     * Puts str between items, never before the first. With ", " and [a, 1, null] the result is "a,
     * 1, null", because a null item is appended as the text null.
     */
    public static String joinToString(String str, List list) {
        try {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            sb.append("");
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                Object obj = list.get(i2);
                i++;
                if (i > 1) {
                    sb.append(str);
                }
                if ((obj == null ? true : obj instanceof CharSequence) || (obj instanceof Character)) {
                    sb.append(obj);
                } else {
                    sb.append(String.valueOf(obj));
                }
            }
            sb.append("");
            return sb.toString();
        } catch (Throwable th) {
            // Any throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw rethrowUnchecked(th);
        }
    }

    /** Searches the node and its children (nodes of kind 0x400) for the first node in a matching state. */
    public static final ActionOwner findNearestLayoutNode(ActionOwner owner) {
        // State ordinals 0 and 2 return the owner itself, 3 returns null without searching, and 1
        // searches the subtree. Any other ordinal is reported as unreachable.
        int ordinal = owner.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return owner;
                }
                if (ordinal != 3) {
                    Errors.unreachable();
                    return null;
                }
            } else {
                ModifierCompanion node = owner.node;
                if (!node.attached) {
                    Failures.stateFailure("visitChildren called on an unattached node");
                    return null;
                }
                // The walk is depth-first with an explicit stack. It is seeded with the first
                // child or, when there is none, with the children that pushChildren adds.
                ChatItemList stack = new ChatItemList(new ModifierCompanion[16]);
                ModifierCompanion child = node.child;
                if (child == null) {
                    ChannelHelper.pushChildren(stack, node);
                } else {
                    stack.add(child);
                }
                while (stack.isNotEmpty()) {
                    ModifierCompanion current = (ModifierCompanion) stack.removeAt(stack.size - 1);
                    // aggregateKinds covers a node and its whole child chain, so a chain with no
                    // 0x400 node is skipped and only its children are pushed.
                    if ((current.aggregateKinds & 0x400) == 0) {
                        ChannelHelper.pushChildren(stack, current);
                        continue;
                    }
                    // Only the first node of kind 0x400 in a chain is handled. The break below
                    // ends the walk along that chain, so nodes deeper under a match are reached
                    // only through the recursive call.
                    for (; current != null; current = current.child) {
                        if ((current.kinds & 0x400) != 0) {
                            ChatItemList branches = null;
                            while (current != null) {
                                if (current instanceof ActionOwner) {
                                    // A nested owner is searched with the same rules. Its first
                                    // non-null answer ends the whole search, while a null answer
                                    // moves on to the next pending branch.
                                    ActionOwner found = findNearestLayoutNode((ActionOwner) current);
                                    if (found != null) {
                                        return found;
                                    }
                                } else if ((current.kinds & 0x400) != 0 && current instanceof ComposeNodeBase) {
                                    // A delegating node is opened up. A single 0x400 delegate is
                                    // continued with directly, while two or more are all queued in
                                    // branches, the one chosen first included, and then popped
                                    // last-in first-out.
                                    ModifierCompanion delegate = ((ComposeNodeBase) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (branches == null) {
                                                    branches = new ChatItemList(new ModifierCompanion[16]);
                                                }
                                                if (current != null) {
                                                    branches.add(current);
                                                    current = null;
                                                }
                                                branches.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // popOrNull yields null once branches is exhausted or was never
                                // created, which ends this inner loop.
                                current = ChannelHelper.popOrNull(branches);
                            }
                            break;
                        }
                    }
                }
            }
            return null;
        }
        return owner;
    }

    /**
     * Returns the node's bounds measured against its layout root, or the zero rectangle while the
     * node has no coordinator.
     */
    public static final ChatRect resolveNodeBounds(ActionOwner owner) {
        ChatUiCallback coordinator = owner.coordinator;
        if (coordinator != null) {
            return LayoutUtils.rootOf(coordinator).boundsOf(coordinator, false);
        }
        return ChatRect.zero;
    }

    /**
     * Walks the children in the same stack order as findNearestLayoutNode. It returns the first
     * attached owner whose state ordinal is 0, 1 or 2 and never recurses into owners. An
     * unattached start node or no match gives null.
     */
    public static final ActionOwner findFirstAttachedNode(ActionOwner owner) {
        ModifierCompanion node = owner.node;
        boolean attached = node.attached;
        if (attached) {
            if (!attached) {
                Failures.stateFailure("visitChildren called on an unattached node");
                return null;
            }
            ChatItemList stack = new ChatItemList(new ModifierCompanion[16]);
            ModifierCompanion child = node.child;
            if (child == null) {
                ChannelHelper.pushChildren(stack, node);
            } else {
                stack.add(child);
            }
            while (stack.isNotEmpty()) {
                ModifierCompanion current = (ModifierCompanion) stack.removeAt(stack.size - 1);
                if ((current.aggregateKinds & 0x400) == 0) {
                    ChannelHelper.pushChildren(stack, current);
                    continue;
                }
                for (; current != null; current = current.child) {
                    if ((current.kinds & 0x400) != 0) {
                        ChatItemList branches = null;
                        while (current != null) {
                            if (current instanceof ActionOwner) {
                                ActionOwner candidate = (ActionOwner) current;
                                if (candidate.node.attached) {
                                    int ordinal = candidate.getFocusState().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return candidate;
                                    }
                                }
                            } else if ((current.kinds & 0x400) != 0 && current instanceof ComposeNodeBase) {
                                ModifierCompanion delegate = ((ComposeNodeBase) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new ChatItemList(new ModifierCompanion[16]);
                                            }
                                            if (current != null) {
                                                branches.add(current);
                                                current = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = ChannelHelper.popOrNull(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the platform emoji consistency set by reflection, so it also runs on API levels where
     * that class is absent. A lookup or invocation failure, a null result, or any element that is
     * not an int array gives the empty set, so callers see either all int arrays or nothing.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.EMPTY_SET;
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Tasks run on the main thread: from API 28 through the platform's own main executor, and
     * before that through a Handler bound to the main looper.
     */
    public static Executor createMainExecutor(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return ExecutorApi28.mainExecutor(context);
        }
        Handler handler = new Handler(context.getMainLooper());
        return new HandlerExecutor(handler);
    }

    /** Returns the significand bits of a finite double, with the implicit leading bit for normal values. */
    public static long getSignificand(double d) {
        if (isFinite(d)) {
            int exponent = Math.getExponent(d);
            long bits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
            // getExponent reports -1023 for zero and for subnormals, whose value is
            // fraction·2^-1074. Shifting left by one keeps value = significand·2^(exponent-52)
            // true for them, just as the implicit bit does for normals. For 1.0 the fraction bits
            // are zero and the result is 2^52.
            if (exponent == -1023) {
                return bits << 1;
            }
            return bits | 0x10000000000000L;
        }
        Failures.argumentFailure("not a normal value");
        return 0L;
    }

    /**
     * Routes a coroutine failure to the context's exception handler. It falls back to the uncaught
     * path when no handler is installed or when the handler itself throws.
     */
    public static final void handleCoroutineException(CoroutineContextRef context, Throwable e) {
        // A DispatchFailure wraps the real cause, and that cause is what gets reported.
        if (e instanceof DispatchFailure) {
            e = ((DispatchFailure) e).cause;
        }
        try {
            ExceptionHandler handler = (ExceptionHandler) context.get(ContextKeys.exceptionHandlerKey);
            if (handler != null) {
                handler.handleException(e);
                return;
            }
        } catch (Throwable handlerError) {
            // If the handler rethrew the same exception, it is reported once as it is. Otherwise
            // the handler's failure is reported with the first exception attached as suppressed,
            // so neither is lost.
            if (e != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception",
                        handlerError);
                MixedHelpers.addSuppressed(wrapped, e);
                e = wrapped;
            }
            CoroutineUtils.handleUncaught(context, e);
            return;
        }
        CoroutineUtils.handleUncaught(context, e);
    }

    /**
     * Inverts a column-major 3×3 matrix through its adjugate: c0, c1 and c2 are cofactors of the
     * first column and also give the determinant by expansion. A singular matrix gives infinite or
     * NaN entries rather than an exception, since only float division is used. The input array is
     * not modified.
     */
    public static final float[] invertMatrix(float[] matrix) {
        float a0 = matrix[0];
        float a3 = matrix[3];
        float a6 = matrix[6];
        float a1 = matrix[1];
        float a4 = matrix[4];
        float a7 = matrix[7];
        float a2 = matrix[2];
        float a5 = matrix[5];
        float a8 = matrix[8];
        float c0 = a4 * a8 - a7 * a5;
        float c1 = a7 * a2 - a1 * a8;
        float c2 = a1 * a5 - a4 * a2;
        float det = a6 * c2 + (a3 * c1 + a0 * c0);
        float[] inverse = new float[matrix.length];
        inverse[0] = c0 / det;
        inverse[1] = c1 / det;
        inverse[2] = c2 / det;
        inverse[3] = (a6 * a5 - a3 * a8) / det;
        inverse[4] = (a8 * a0 - a6 * a2) / det;
        inverse[5] = (a2 * a3 - a5 * a0) / det;
        inverse[6] = (a3 * a7 - a6 * a4) / det;
        inverse[7] = (a6 * a1 - a7 * a0) / det;
        inverse[8] = (a0 * a4 - a3 * a1) / det;
        return inverse;
    }

    /**
     * True only when the node has a coordinator whose layout info reports both placed and laid
     * out; a missing coordinator or missing layout info gives false.
     */
    public static final boolean hasLookaheadParent(ActionOwner owner) {
        ChatUiCallback coordinator = owner.coordinator;
        if (coordinator != null) {
            ResultHolder layoutInfo = coordinator.layoutInfo;
            if (layoutInfo != null && layoutInfo.isPlaced()) {
                ChatUiCallback coordinator1 = owner.coordinator;
                if (coordinator1 != null) {
                    ResultHolder layoutInfo1 = coordinator1.layoutInfo;
                    if (layoutInfo1 != null && layoutInfo1.isLaidOut()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * getExponent returns 1024 for infinities and NaN, and at most 1023 for every finite value,
     * zero and subnormals included.
     */
    public static boolean isFinite(double d) {
        return Math.getExponent(d) <= 1023;
    }

    /**
     * Maps a Kotlin type to its JVM type by trying, in turn, suspend-function rewriting, primitive
     * and primitive-array types, Kotlin-to-Java class mappings, intersection types, error classes,
     * arrays, inline classes, ordinary classes, type parameters and type aliases. The callback is
     * invoked directly only in the built-in mapping and class branches. The recursion for type
     * parameters passes a no-op callback instead.
     */
    public static final Object mapTypeToDescriptor(Descriptor type, VariableSettings mode, ComposeFunction3 callback) {
        VariableSettings originalMode = mode;
        MappingConfig config = MappingConfig.defaultConfig;
        type.getClass();
        boolean forAnnotation = mode.isForAnnotationParameter;
        callback.getClass();
        // A suspend function type becomes an ordinary function type with one extra last parameter
        // and a nullable Any return. That parameter is a continuation of the function's return
        // type, so suspend (Int) -> String is mapped as (Int, Continuation<String>) -> Any?, with
        // the input's nullability kept.
        if (MixedHelpers.isSuspendFunctionType(type)) {
            ContinuationRef continuation = ContinuationTypes.continuation;
            MixedHelpers.isSuspendFunctionType(type);
            BuiltInTypes builtIns = TypeUtilsHelper.builtInsOf(type);
            AnnotationSet annotations = type.getAnnotations();
            Descriptor receiverType = MixedHelpers.receiverTypeOf(type);
            List contextReceivers = MixedHelpers.contextReceiverTypesOf(type);
            Iterable parameterArgs = MixedHelpers.valueParameterArgsOf(type);
            ArrayList parameterTypes = new ArrayList<>(CollectionHelpers.sizeOrDefault(parameterArgs, 10));
            for (TypeArg arg : (Iterable<TypeArg>) parameterArgs) {
                parameterTypes.add(arg.getType());
            }
            Attributes.companion.getClass();
            Attributes emptyAttributes = Attributes.empty;
            Descriptor1 continuationConstructor = ContinuationTypes.continuation.typeConstructor();
            MixedHelpers.returnTypeOf(type);
            Descriptor returnType = ((TypeArg) ListUtils.last(type.arguments())).getType();
            returnType.getClass();
            ArrayList allParameters = ListUtils.plus(parameterTypes, GraphicsUtils.createSimpleType(emptyAttributes,
                    continuationConstructor, ListFactory.singletonListOf(new TypeArgImpl(1, returnType)), false));
            PlainType nullableAny = TypeUtilsHelper.builtInsOf(type).nullableAnyType();
            nullableAny.getClass();
            return mapTypeToDescriptor(MixedHelpers.createFunctionType(builtIns, annotations, receiverType,
                    contextReceivers, allParameters, nullableAny, false).withNullability(type.isMarkedNullable()),
                    mode, callback);
        }
        // Flexible types are mapped through their lower bound. A type that is neither simple nor
        // flexible is still asked for its simple form, which must be present.
        PlainType simpleType = ObjectUtilsHelper.asSimpleType(type);
        if (simpleType == null) {
            TypeWrapper flexibleType = ObjectUtilsHelper.asFlexibleType(type);
            if (flexibleType != null) {
                simpleType = ObjectUtilsHelper.lowerBound(flexibleType);
                if (simpleType == null) {
                    simpleType = ObjectUtilsHelper.asSimpleType(type);
                    simpleType.getClass();
                }
            } else {
                simpleType = ObjectUtilsHelper.asSimpleType(type);
                simpleType.getClass();
            }
        }
        Descriptor1 constructor = ObjectUtilsHelper.typeConstructorOf(simpleType);
        Object mapped;
        resolve: {
            // Only class type constructors can reach the built-in mappings; anything else leaves
            // mapped null and goes on to the general path below.
            if (ObjectUtilsHelper.isClassConstructor(constructor)) {
                constructor.getClass();
                Kind primitive;
                if (constructor instanceof Descriptor1) {
                    Classifier classifier = ((Descriptor1) constructor).getDeclarationDescriptor();
                    classifier.getClass();
                    primitive = BuiltInTypes.primitiveTypeOf((ClassDecl) classifier);
                } else {
                    StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                            .append(constructor).append(", ");
                    Class constructorClass = constructor.getClass();
                    Failures.typeFailure(MiscHelpers.appendClassName(ReflectionSupport.factory, constructorClass, builder));
                    primitive = null;
                }
                if (primitive != null) {
                    PrimitiveJvmType primitiveType;
                    switch (primitive.ordinal()) {
                        case 0:
                            primitiveType = PrimitiveTypes.booleanType;
                            break;
                        case 1:
                            primitiveType = PrimitiveTypes.charType;
                            break;
                        case 2:
                            primitiveType = PrimitiveTypes.byteType;
                            break;
                        case 3:
                            primitiveType = PrimitiveTypes.shortType;
                            break;
                        case 4:
                            primitiveType = PrimitiveTypes.intType;
                            break;
                        case 5:
                            primitiveType = PrimitiveTypes.floatType;
                            break;
                        case 6:
                            primitiveType = PrimitiveTypes.longType;
                            break;
                        case 7:
                            primitiveType = PrimitiveTypes.doubleType;
                            break;
                        default:
                            Errors.unreachable();
                            return null;
                    }
                    boolean boxed;
                    // A primitive is boxed when the type is nullable or carries the
                    // enhanced-nullability annotation, so a nullable Int maps to its boxed form
                    // and a plain Int to the primitive.
                    if (!ObjectUtilsHelper.isNullableType(type)) {
                        Fqn enhancedNullability = JvmAnnotationNames.enhancedNullability;
                        enhancedNullability.getClass();
                        if (!ObjectUtilsHelper.hasAnnotation(type, enhancedNullability)) {
                            boxed = false;
                        } else {
                            boxed = true;
                        }
                    } else {
                        boxed = true;
                    }
                    mapped = TypeBoxing.boxIf(primitiveType, boxed);
                } else {
                    constructor.getClass();
                    Kind arrayElement;
                    if (constructor instanceof Descriptor1) {
                        Classifier classifier = ((Descriptor1) constructor).getDeclarationDescriptor();
                        classifier.getClass();
                        arrayElement = BuiltInTypes.primitiveArrayTypeOf((ClassDecl) classifier);
                    } else {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(constructor).append(", ");
                        Class constructorClass = constructor.getClass();
                        Failures.typeFailure(MiscHelpers.appendClassName(ReflectionSupport.factory, constructorClass, builder));
                        arrayElement = null;
                    }
                    if (arrayElement != null) {
                        JvmPrimitiveKind primitiveKind = (JvmPrimitiveKind) JvmPrimitiveKind.byPrimitiveType.get(arrayElement);
                        if (primitiveKind == null) {
                            JvmPrimitiveKind.reportNull(4);
                            throw null;
                        }
                        // A primitive array maps to '[' followed by the element's descriptor; an
                        // int array, for example, becomes [I.
                        mapped = Registry.parseType("[".concat(primitiveKind.descriptor));
                    } else {
                        constructor.getClass();
                        int inKotlinPackage;
                        if (constructor instanceof Descriptor1) {
                            Classifier classifier = ((Descriptor1) constructor).getDeclarationDescriptor();
                            if (classifier != null && BuiltInTypes.isInKotlinPackage(classifier)) {
                                inKotlinPackage = 1;
                            } else {
                                inKotlinPackage = 0;
                            }
                        } else {
                            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(constructor).append(", ");
                            Class constructorClass = constructor.getClass();
                            Failures.typeFailure(MiscHelpers.appendClassName(ReflectionSupport.factory, constructorClass, builder));
                            inKotlinPackage = 0;
                        }
                        if (inKotlinPackage != 0) {
                            constructor.getClass();
                            UnsafeFqName fqName;
                            if (constructor instanceof Descriptor1) {
                                Classifier classifier = ((Descriptor1) constructor).getDeclarationDescriptor();
                                classifier.getClass();
                                ClassDecl classDecl = (ClassDecl) classifier;
                                int descriptorFlag = DescriptorFlags.flag;
                                fqName = DeclarationNames.fqNameOf(classDecl);
                                fqName.getClass();
                            } else {
                                StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                        .append(constructor).append(", ");
                                Class constructorClass = constructor.getClass();
                                Failures.typeFailure(MiscHelpers.appendClassName(ReflectionSupport.factory, constructorClass, builder));
                                fqName = null;
                            }
                            String mapPrefix = JavaClassMap.prefix;
                            // Classes from Kotlin packages that have a Java counterpart map to it.
                            // When collections are not to be converted, a Java class listed in the
                            // mutability mappings is left unmapped, so the ordinary class branch
                            // handles that type.
                            ClassIdentifier classId = JavaClassMap.mapToJava(fqName);
                            if (classId != null) {
                                mutabilityCheck: {
                                    if (!mode.kotlinCollectionsToJavaCollections) {
                                        List mappings = JavaClassMap.mutabilityMappings;
                                        if (mappings == null || !mappings.isEmpty()) {
                                            Iterator iterator = mappings.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break mutabilityCheck;
                                                }
                                            } while (!((MutabilityMapping) iterator.next()).javaClass.equals(classId));
                                            mapped = null;
                                            break resolve;
                                        }
                                    }
                                }
                                String internalName = JvmNames.byClassId(classId).internalName();
                                internalName.getClass();
                                mapped = new Mapped(internalName);
                            } else {
                                mapped = null;
                            }
                        } else {
                            mapped = null;
                        }
                    }
                }
            } else {
                mapped = null;
            }
        }
        if (mapped != null) {
            // A mapped built-in is boxed when the mode asks for primitive boxing, and that boxed
            // form is both reported to the callback and returned.
            Object boxed = TypeBoxing.boxIf(mapped, mode.needPrimitiveBoxing);
            callback.invoke(type, boxed, mode);
            return boxed;
        }
        Descriptor1 typeConstructor = type.typeConstructor();
        // An intersection type is mapped through its alternative, with arguments replaced by
        // stars. Without an alternative it is a fatal error that lists its supertypes.
        if (typeConstructor instanceof ErrorType) {
            ErrorType intersection = (ErrorType) typeConstructor;
            Descriptor alternative = intersection.alternative;
            if (alternative != null) {
                return mapTypeToDescriptor(TypeUtilsHelper.replaceArgsWithStars(alternative), mode, callback);
            }
            LinkedHashSet supertypes = intersection.supertypes;
            supertypes.getClass();
            Failures.fatalError("There should be no intersection type in existing descriptors, but found: "
                    .concat(ListUtils.joinToString(supertypes, null, null, null, null, 63)));
            return null;
        }
        Classifier classifier = typeConstructor.getDeclarationDescriptor();
        if (classifier != null) {
            if (ErrorTypes.isErrorClass(classifier)) {
                // Unresolved classes map to a fixed placeholder name instead of failing, so
                // mapping can continue past them.
                Mapped errorClass = new Mapped("error/NonExistentClass");
                ClassDecl errorDecl = (ClassDecl) classifier;
                return errorClass;
            }
            boolean isClass = classifier instanceof ClassDecl;
            if (isClass && BuiltInTypes.isArray(type)) {
                // Arrays need exactly one type argument. A star projection maps the element to
                // Object. Otherwise the element is mapped with the mode for its variance, falling
                // back to the current mode when that mode is absent or when mapping an annotation
                // parameter.
                if (type.arguments().size() == 1) {
                    TypeArg typeProjection = (TypeArg) type.arguments().get(0);
                    Descriptor elementType = typeProjection.getType();
                    elementType.getClass();
                    Object elementMapped;
                    if (typeProjection.projectionKind() == 2) {
                        elementMapped = new Mapped("java/lang/Object");
                    } else {
                        int projectionKind = typeProjection.projectionKind();
                        if (projectionKind == 0) {
                            throw null;
                        }
                        VariableSettings argumentMode;
                        if (!forAnnotation) {
                            int variance = MiscHelpers.ordinalOf(projectionKind);
                            if (variance != 0) {
                                if (variance != 1) {
                                    argumentMode = mode.genericArgumentMode;
                                    if (argumentMode == null) {
                                        argumentMode = originalMode;
                                    }
                                } else {
                                    argumentMode = mode.genericContravariantArgumentMode;
                                    if (argumentMode == null) {
                                        argumentMode = originalMode;
                                    }
                                }
                            } else {
                                argumentMode = mode.genericInvariantArgumentMode;
                                if (argumentMode == null) {
                                    argumentMode = originalMode;
                                }
                            }
                        } else {
                            argumentMode = originalMode;
                        }
                        elementMapped = mapTypeToDescriptor(elementType, argumentMode, callback);
                    }
                    return Registry.parseType("[".concat(Registry.toDescriptor((PrimitiveTypes) elementMapped)));
                }
                Assertions.fail("arrays must have one type argument");
                return null;
            }
            if (isClass) {
                // Inline classes are unwrapped to their underlying type unless the mode asks for
                // wrapping. The new settings copy the mode except that the second argument is set
                // to true.
                if (InlineClasses.isInline(classifier) && !mode.needInlineClassWrapping) {
                    Descriptor underlying = (Descriptor) InlineClassMapping.underlyingType(type, new HashSet<>());
                    if (underlying != null) {
                        return mapTypeToDescriptor(underlying, new VariableSettings(mode.needPrimitiveBoxing, true,
                                mode.isForAnnotationParameter, mode.skipDeclarationSiteWildcards,
                                mode.skipWildcardsIfPossible, mode.genericArgumentMode,
                                mode.kotlinCollectionsToJavaCollections, mode.genericContravariantArgumentMode,
                                mode.genericInvariantArgumentMode, 512), callback);
                    }
                }
                Mapped classType;
                // In annotation parameters a KClass maps to java/lang/Class.
                if (forAnnotation && BuiltInTypes.hasFqName((ClassDecl) classifier, BuiltinNames.kClass)) {
                    classType = new Mapped("java/lang/Class");
                } else {
                    ClassDecl classDecl = (ClassDecl) classifier;
                    classDecl.getOriginal().getClass();
                    // For a declaration of kind code 4, the name is taken from its containing
                    // class instead.
                    if (classDecl.kindCode() == 4) {
                        ContainingDeclaration container = classDecl.getContainingDeclaration();
                        container.getClass();
                        classDecl = (ClassDecl) container;
                    }
                    ClassDecl original = classDecl.getOriginal();
                    original.getClass();
                    String internalName = buildClassPath(original, config);
                    classType = new Mapped(internalName);
                }
                callback.invoke(type, classType, mode);
                return classType;
            }
            // A type parameter maps through its representative upper bound, made nullable if the
            // use is nullable. The no-op callback keeps the bound's mapping from being reported to
            // the caller's callback.
            if (classifier instanceof DescriptorSource) {
                Descriptor upperBound = TypeUtilsHelper.representativeUpperBound((DescriptorSource) classifier);
                return mapTypeToDescriptor(type.isMarkedNullable() ? NullabilityUtils.makeNullable(upperBound, true)
                        : upperBound, mode, NoOpCallbacks.doNothing);
            }
            // Type aliases are expanded only when the mode says so; otherwise they fall through to
            // the unknown-type report.
            if (classifier instanceof TypeHolder && mode.mapTypeAliases) {
                return mapTypeToDescriptor(((TypeHolder) classifier).expandedType(), mode, callback);
            }
            ErrorReporter.failFor(type, "Unknown type ");
            return null;
        }
        ErrorReporter.failFor(type, "no descriptor for type constructor of ");
        return null;
    }

    /**
     * Returns lhs·rhs for column-major 3×3 matrices, indexed column·3+row, so applying the result
     * to a vector applies rhs first and then lhs. Neither input is changed.
     */
    public static final float[] multiplyMatrices(float[] lhs, float[] rhs) {
        float a0 = lhs[0];
        float b0 = rhs[0];
        float a3 = lhs[3];
        float b1 = rhs[1];
        float a6 = lhs[6];
        float b2 = rhs[2];
        float m0 = a6 * b2 + (a3 * b1 + a0 * b0);
        float a1 = lhs[1];
        float a4 = lhs[4];
        float a7 = lhs[7];
        float a2 = lhs[2];
        float a5 = lhs[5];
        float a8 = lhs[8];
        float b3 = rhs[3];
        float b4 = rhs[4];
        float b5 = rhs[5];
        float b6 = rhs[6];
        float b7 = rhs[7];
        float b8 = rhs[8];
        return new float[]{m0, a7 * b2 + (a4 * b1 + a1 * b0), b2 * a8 + (b1 * a5 + b0 * a2),
                a6 * b5 + (a3 * b4 + a0 * b3), a7 * b5 + (a4 * b4 + a1 * b3), b5 * a8 + (b4 * a5 + b3 * a2),
                a6 * b8 + (a3 * b7 + a0 * b6), a7 * b8 + (a4 * b7 + a1 * b6), a8 * b8 + (a5 * b7 + a2 * b6)};
    }

    /**
     * Replaces the vector with matrix·vector for a column-major 3×3 matrix. The three inputs are
     * copied into locals first because writing each output slot overwrites an input still needed
     * by the later rows.
     */
    public static final void transformVectorInPlace(float[] matrix, float[] vector) {
        float x = vector[0];
        float y = vector[1];
        float z = vector[2];
        float m0x = matrix[0] * x;
        float sum0 = matrix[3] * y + m0x;
        vector[0] = matrix[6] * z + sum0;
        float m1x = matrix[1] * x;
        float sum1 = matrix[4] * y + m1x;
        vector[1] = matrix[7] * z + sum1;
        float m2x = matrix[2] * x;
        float sum2 = matrix[5] * y + m2x;
        vector[2] = matrix[8] * z + sum2;
    }

    /**
     * Returns false only for exactly GET or HEAD, compared case-sensitively, and true for every
     * other method string. A null argument throws from the getClass call.
     */
    public static final boolean isSafeHttpMethod(String str) {
        str.getClass();
        return (str.equals("GET") || str.equals("HEAD")) ? false : true;
    }

    /**
     * Decodes a FLAC block-size code. Code 1 is 192, and codes 2–5 are 576·2^(i−2), from 576 to
     * 4608. Codes 6 and 7 read an 8- or 16-bit value from the header and add 1. Codes 8–15 are
     * 256·2^(i−8), from 256 to 32768, and 0 gives -1 for the caller to reject. For example, code 4
     * gives 576<<2 = 2304.
     */
    public static int getSizeForType(int i, ByteReader reader) {
        switch (i) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << i - 2;
            case 6:
                return reader.readUnsignedByte() + 1;
            case 7:
                return reader.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << i - 8;
            default:
                return -1;
        }
    }

    /** Binary search for index + 1 in the table's keys; returns the match or the insertion point. */
    public static final int binarySearchKey(KeyTable table, int index) {
        int[] keys = table.keys;
        int target = index + 1;
        // The search length is the entry count, so keys must hold at least that many values in
        // ascending order.
        int count = table.entries.length;
        keys.getClass();
        int high = count - 1;
        int low = 0;
        int mid;
        while (true) {
            // On a miss, low is the insertion point; it is encoded as -low-1 here and decoded with
            // ~ at the end. With keys [2, 5, 9], index 4 finds 5 at position 1, while index 6
            // misses and gives 2.
            if (low > high) {
                mid = -low - 1;
                break;
            }
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            mid = low + high >>> 1;
            int value = keys[mid];
            if (value < target) {
                low = mid + 1;
                continue;
            }
            if (value <= target) {
                break;
            }
            high = mid - 1;
        }
        if (mid >= 0) {
            return mid;
        }
        return ~mid;
    }

    /**
     * Applies a default-argument mask: bit 1 forces raw to false, bit 4 drops the upper-bound
     * parameter, and the second constructor flag is true exactly when bit 2 is clear. A non-null
     * upper-bound parameter becomes a one-element set; otherwise the set is null.
     */
    public static TypeAttributesImpl createTypeAttributes(int usage, boolean isRaw, TypeParamRef upperBoundParameter,
            int defaults) {
        boolean raw = (defaults & 1) != 0 ? false : isRaw;
        boolean isForAnnotation = (defaults & 2) == 0;
        Set set = null;
        if ((defaults & 4) != 0) {
            upperBoundParameter = null;
        }
        if (usage == 0) {
            throw null;
        }
        Set visited = upperBoundParameter != null ? SetFactory.setOf(upperBoundParameter) : set;
        return new TypeAttributesImpl(usage, isForAnnotation, raw, visited, 34);
    }

    /**
     * Composes a full-size background box whose look depends on the appearance theme mode, then
     * runs content inside it with the box scope. Ordinal 1 gives a solid colour, 2 gives a
     * background image under a colour overlay, and any other ordinal gives an animated gradient.
     */
    public static final void ContentCard(Modifier2 modifier, boolean enabled, ComposeFunction3 content,
            UiComposer composer, int changed) {
        SharedSingleton shape = CoroutineUtils.rectShape;
        FixedAlignment center = Registry.centerAlignment;
        composer.startRestartGroup(-1381945223);
        Integer contentFlags = 54;
        Modifier2 restartModifier;
        // 0x93 is 147 and 146 is 0x92, so the group is skipped only when changed has bit 0x80 set
        // and bit 0x01 clear and the composer allows skipping. OR-ing in 0x36 first cannot affect
        // either of those two bits.
        if (((changed | 0x36) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            AppearanceSettings appearance = (AppearanceSettings) composer.consume(AppearanceLocals.localAppearance);
            Colors colors = (Colors) composer.consume(ThemeLocals.localColors);
            int ordinal = appearance.themeMode.ordinal();
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Each branch opens its own replace group with a distinct key, so switching theme mode
            // swaps the whole subtree instead of reusing slots from another branch.
            if (ordinal == 1) {
                composer.startReplaceGroup(2026853004);
                Modifier2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c,
                        colors.solidBackground, shape);
                BoxMeasure measurePolicy = BoxHelpers.boxMeasurePolicy(center, false);
                int keyHash = composer.compoundKeyHash;
                LocalsMap locals = composer.currentLocals();
                Modifier2 materialized = ComposeHelpers.materialize(composer, background);
                UiNodeFactory.companion.getClass();
                NodeConstructor nodeConstructor = UiNodeSetters.constructor;
                // A new layout node is created while inserting and the existing one is reused
                // otherwise. Measure policy, locals, key hash and modifier are then applied to it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                UiBuilders.applySetter(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
                UiBuilders.applySetter(composer, UiNodeSetters.setLocals, locals);
                KeySetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                // The key hash is written only when inserting or when it differs from the
                // remembered value, which avoids redundant writes on recomposition.
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                    MiscHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                UiBuilders.applySetter(composer, UiNodeSetters.setModifier, materialized);
                content.invoke(boxScope, composer, contentFlags);
                // end(true) closes the node and end(false) the replace group, in reverse order of
                // opening, before the restart group is closed.
                composer.end(true);
                composer.end(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // The solid and image branches return early with their own restart block. The
                    // shared registration at the end of the method therefore runs only for the
                    // skip path and the gradient branch.
                    scope.block = new BackgroundRestart(emptyModifier, content, changed, 0);
                }
                return;
            }
            if (ordinal == 2) {
                composer.startReplaceGroup(2027133213);
                FillElement fillMax = androidx.compose.foundation.layout.c.c;
                BoxMeasure measurePolicy = BoxHelpers.boxMeasurePolicy(center, false);
                int keyHash = composer.compoundKeyHash;
                LocalsMap locals = composer.currentLocals();
                Modifier2 materialized = ComposeHelpers.materialize(composer, fillMax);
                UiNodeFactory.companion.getClass();
                NodeConstructor nodeConstructor = UiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                UiBuilders.applySetter(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
                UiBuilders.applySetter(composer, UiNodeSetters.setLocals, locals);
                KeySetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                    MiscHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                UiBuilders.applySetter(composer, UiNodeSetters.setModifier, materialized);
                String path = appearance.backgroundImage;
                Object image = path;
                // The empty replace group keeps the slot-table shape the same whether or not an
                // image is set.
                if (image == null) {
                    composer.startReplaceGroup(-1313115751);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1313115750);
                    ImageComposables.asyncImage(!StringHelpers.startsWith(path, "content://", false)
                            && !StringHelpers.startsWith(path, "http", false) ? new File(path) : image, null, fillMax,
                            ScaleModes.crop, composer, 1573296, 4024);
                    composer.end(false);
                }
                // The overlay box is emitted after the image, so it sits on top of the image and
                // under the content.
                BoxHelpers.box(androidx.compose.foundation.a.b(fillMax, colors.imageOverlay, shape), composer, 0);
                content.invoke(boxScope, composer, contentFlags);
                composer.end(true);
                composer.end(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new BackgroundRestart(emptyModifier, content, changed, 1);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-904405251);
            composer.end(false);
            // The phase runs linearly from 0 to 2π over 58 seconds and repeats without end,
            // driving the gradient drawing below.
            InfiniteTransitionRef transition = MixedHelpers.rememberInfiniteTransition("aurora", composer, 0);
            RepeatableSpec spec = ListFactory.infiniteRepeatable(ListFactory.tween(58000, 0, Easings.linear, 2), 1, 4);
            // For its restart block this branch records enabled as true and the modifier as the
            // empty modifier, not the values passed in.
            enabled = true;
            restartModifier = emptyModifier;
            float phase = ((Number) MixedHelpers.animateFloat(transition, 0.0F, 6.2831855F, spec, "phase", composer,
                    28728, 0).state.getValue()).floatValue();
            FillElement fillMax = androidx.compose.foundation.layout.c.c;
            ColorValue[] gradientColors = new ColorValue[3];
            long startColor = colors.gradientStart;
            gradientColors[0] = new ColorValue(startColor);
            long middleColor = colors.gradientMiddle;
            gradientColors[1] = new ColorValue(middleColor);
            long endColor = colors.gradientEnd;
            gradientColors[2] = new ColorValue(endColor);
            List list = ListFactory.listOf(gradientColors);
            long start = OffsetPacking.pack(0.0F, 0.0F);
            // An end offset with infinite y makes the linear gradient run vertically over the full
            // height of the area it fills.
            long end = OffsetPacking.pack(0.0F, Float.POSITIVE_INFINITY);
            Modifier2 background = androidx.compose.foundation.a.a(fillMax, new LinearGradientBrush(list, start, end));
            BoxMeasure measurePolicy = BoxHelpers.boxMeasurePolicy(center, false);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ComposeHelpers.materialize(composer, background);
            UiNodeFactory.companion.getClass();
            NodeConstructor nodeConstructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiBuilders.applySetter(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            UiBuilders.applySetter(composer, UiNodeSetters.setLocals, locals);
            KeySetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                MiscHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiBuilders.applySetter(composer, UiNodeSetters.setModifier, materialized);
            // The drawer is rebuilt whenever phase or colours change, so a new one is made as the
            // animation advances the phase.
            boolean invalid = composer.changed(phase) | composer.changed(colors);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == ComposerSentinel.empty) {
                drawer = new AuroraDrawer(phase, colors);
                composer.updateRememberedValue(drawer);
            }
            ComposeHelpers.canvas(fillMax, (Transform2) drawer, composer, 6);
            content.invoke(boxScope, composer, contentFlags);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestart(restartModifier, enabled, content, changed, 0);
            return;
        }
    }

    /**
     * Box-style layout whose measure policy is built from the alignment and the min-constraints
     * flag. Parameter changes are tracked with Compose's dirty bits so unchanged calls can be
     * skipped.
     */
    public static final void TintedSurface(Modifier2 modifier, BoxAlignment alignment, boolean propagateMinConstraints,
            ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(1781813501);
        int dirty;
        // For each parameter whose bits in changed are 0, the composer is asked, and a changed or
        // same bit is set: 4 or 2 for the modifier, 32 or 16 for the alignment, 256 or 128 for the
        // flag, and 2048 or 1024 for the content.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(propagateMinConstraints) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, so skipping needs every parameter reported unchanged and bit 1
        // clear. With changed 0 and nothing different, dirty becomes 1170 and the group is skipped
        // if the composer allows it.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BoxMeasure measurePolicy = BoxHelpers.boxMeasurePolicy(alignment, propagateMinConstraints);
            // The measure block is remembered and rebuilt only when the content changed, meaning
            // its bits equal 2048, or when the measure policy differs.
            boolean invalid = (dirty & 0x1c00) == 2048 | composer.changed(measurePolicy);
            Object measureBlock = composer.rememberedValue();
            if (invalid || measureBlock == ComposerSentinel.empty) {
                measureBlock = new MeasureLambda(5, measurePolicy, content);
                composer.updateRememberedValue(measureBlock);
            }
            // Only the modifier's dirty bits, masked by 0xe, are passed on to layout.
            GraphicsUtils.layout(modifier, (MeasureBlock) measureBlock, composer, dirty & 0xe, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceRestart(modifier, alignment, propagateMinConstraints, content, changed);
        }
    }

    /**
     * Throws th unchanged. The cast to the type parameter is erased, so checked exceptions escape
     * without being declared. It never returns; the RuntimeException return type only lets callers
     * write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Builds a density from the display density and the configuration font scale. The font-scale
     * converter comes from ScaleConverterTable when it has one for that scale; otherwise a linear
     * converter with the same scale is used.
     */
    public static final ContextDensity createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        ScaleConverter converter;
        return new ContextDensity(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = ScaleConverterTable.forScale(fontScale)) == null ? new LinearScaleConverter(fontScale)
                        : converter);
    }

}

/*
 * Several unrelated roles live in one class, and the constructor used decides which one an
 * instance plays. Annotation loading builds a tree: instances of type 0, 4 and 3 collect
 * ConstValue objects in notifier while visitor calls arrive, and commit then moves that list into
 * an AnnotationStore, a parent ArgumentCollector, or the parent helper's own list. The three-deque
 * constructor yields a call dispatcher: promoteAndExecute moves QueuedCall objects from the ready
 * deque in notifier to the running deque in chatMessages, runs them on a pool it creates in
 * service, and each finished call is removed before promotion runs again. The other roles keep
 * state between calls the same way: decodeSubtitle reuses its readers and cue builder, the
 * animation methods reuse result vectors held in a slot, and getOutputSizes and getVideoProfiles
 * reuse their caches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.Inflater;

/**
 * Library internals that the original build merged into the notification helper (kotlin-reflect
 * annotation loading, CameraX capture and recording, media3 subtitles, OkHttp dispatching, emoji
 * metadata, animation specs). Nothing outside this file creates or reaches them; they stay out of
 * the build (see README).
 * <p>
 * Every constructor fills the four Object fields with a different set of collaborators and sets
 * type to match. Methods cast those fields to one role's types, so a method called on an instance
 * built by another constructor fails with ClassCastException. Only commit switches on type.
 */
public final class MergedLibraryHelper implements MemberAnnotationVisitor, ArgumentVisitor, ArrayArgumentVisitor,
        EncoderEventListener, SubtitleDecoding, ClassDataSource, ProfilesProvider, VectorizedSpec {
    /**
     * Set by every constructor; commit has branches for 0 and 3, and any other value takes its
     * default branch.
     */
    public int type;
    /**
     * One of the four untyped slots; depending on the constructor it holds a map, a parent, a
     * cache, a deque, an Inflater or a result vector.
     */
    public Object shownKeys;

    /**
     * Sets only type; all four slots stay null.
     */
    public MergedLibraryHelper(int i, boolean z) {
        this.type = i;
    }

    /**
     * The decay-spec constructor goes through here with type 22.
     */
    public MergedLibraryHelper(Object obj, int i) {
        this.type = i;
        this.service = obj;
    }

    public Object service;
    public Object notifier;
    public Object chatMessages;

    /**
     * Type 7 maps each enum entry's name, resolved through the owner's name resolver, to its
     * proto, in declaration order because the map is a LinkedHashMap.
     */
    public MergedLibraryHelper(DeserializedClassRef owner) {
        this.type = 7;
        this.shownKeys = owner;
        Iterable iter = owner.classProto.enumEntries;
        iter.getClass();
        int capacity = MapHelpers.capacityFor(IterableHelpers.sizeOrDefault(iter, 10));
        // The initial capacity is never below 16. For example, if capacityFor returns 5 the map
        // starts at 16, and if it returns 40 the map starts at 40.
        int mapSize = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(mapSize);

        for (Object next : iter) {
            EnumEntryProto entry = (EnumEntryProto) next;
            // If two entries resolve to the same name, the later proto replaces the earlier one,
            // but the key keeps its first position.
            map.put(MapHelpers.identifierOf(owner.context.nameResolver, entry.nameIndex), next);
        }
        this.service = map;
        DeserializedClassRef ownerRef = (DeserializedClassRef) this.shownKeys;
        // Both lazy values come from the owner's storage, so their tasks run only when first asked
        // for, not here.
        this.notifier = ownerRef.context.components.storage.lazyValue(new LazyTask(24, this, ownerRef));

        StorageHandle a = ((DeserializedClassRef) this.shownKeys).context.components.storage;
        CallbackTask task = new CallbackTask(this, 15);
        a.getClass();

        this.chatMessages = new NullableLazy(a, task);
    }

    /**
     * Type 10 wires a capture node on the main thread: it picks the stream formats, creates the
     * readers, sets their surfaces on the CaptureInput and installs the image callbacks.
     */
    public MergedLibraryHelper(ImageCaptureOptions config, Size videoSize, CameraCharacteristics characteristics, boolean directReader) {
        this.type = 10;
        Helpers.checkMainThread();

        this.service = config;
        ConfigUnpacker unpacker = (ConfigUnpacker) config.retrieveOption(UseCaseOptionKeys.OPTION_UNPACKER, null);
        // With no unpacker, Failures.raise receives the target name (or config's toString as
        // fallback), and the throw null after it means the constructor never goes on without an
        // unpacker.
        if (unpacker == null) {
            String configName = config.toString();
            Failures.raise((String) config.retrieveOption(TargetKeys.TARGET_NAME, configName),
                    "Implementation is missing option unpacker for ");
            throw null;
        }

        CaptureHandle captureBuilder = new CaptureHandle();
        // The unpacker fills a CaptureHandle from config before any node state is made.
        unpacker.unpack(config, captureBuilder);
        captureBuilder.build();

        CaptureNodeState node = new CaptureNodeState(9, false);
        this.notifier = node;

        IoExecutor defaultExecutor = CameraExecutors.io();
        // Uses the config's IO executor if set and CameraExecutors.io() otherwise; requireNonNull
        // fails at once if the option holds null.
        Executor executor = (Executor) config.retrieveOption(ExecutorKeys.IO_EXECUTOR, defaultExecutor);
        Objects.requireNonNull(executor);

        ProcessingStage stage = new ProcessingStage(executor, characteristics);
        this.chatMessages = stage;

        ArrayList streamSpecs = new ArrayList<>();
        int captureMode = ((Integer) config.retrieveOption(CaptureKeys.OUTPUT_FORMAT, Integer.valueOf(0))).intValue();

        // A nonzero OUTPUT_FORMAT always yields the two formats 32 and 256, and that two-entry
        // list is what makes hasSecondary true below.
        if (captureMode != 0) {
            streamSpecs.add(Integer.valueOf(32));
            streamSpecs.add(Integer.valueOf(256));
        } else {
            // With OUTPUT_FORMAT 0, an explicit BUFFER_FORMAT wins. Otherwise INPUT_FORMAT is kept
            // only when it is 4101 or 32, and anything else, including an unset value or 35,
            // becomes 256.
            Integer minBufferFmt = (Integer) config.retrieveOption(ImageCaptureOptions.BUFFER_FORMAT, null);
            if (minBufferFmt != null) {
                streamSpecs.add(minBufferFmt);
            } else {
                Integer ultraFmt = (Integer) config.retrieveOption(CaptureKeys.INPUT_FORMAT, null);
                int intermediateFmt = (ultraFmt != null && ultraFmt == 4101) ? 4101 : ((ultraFmt != null && ultraFmt == 32) ? 32 : 256);
                streamSpecs.add(Integer.valueOf(intermediateFmt));
            }
        }

        // finalFormat comes from config.getInputFormat, not from streamSpecs, and it is used for
        // the single reader, the direct reader and every surface edge.
        int finalFormat = config.getInputFormat();
        // Any value set for UNSUPPORTED_OUTPUT ends construction through UnsupportedFeature.fail.
        if (config.retrieveOption(ImageCaptureOptions.UNSUPPORTED_OUTPUT, null) != null) {
            UnsupportedFeature.fail();
            throw null;
        }

        // Both slots are handed to the CaptureInput while still empty; they get their callbacks at
        // the end, once the node's readers exist.
        CallbackSlot imageSlot = new CallbackSlot();
        CallbackSlot errorSlot = new CallbackSlot();
        CaptureInput input = new CaptureInput(videoSize, finalFormat, streamSpecs, directReader, imageSlot, errorSlot);
        this.shownKeys = input;

        // A node can be wired only once: it must have neither an input nor a reader yet.
        Checks.checkState("CaptureNode does not support recreation yet.",
                (CaptureInput) node.input == null && (CaptureHandle) node.reader == null);
        node.input = input;

        ResourceList resources = new ResourceList();
        boolean hasSecondary = streamSpecs.size() > 1;

        ImageSource reader;
        BufferedImageReader secondaryReader;
        ImageCallback callback;

        // Buffered readers are registered in resources. With two formats, the primary reader uses
        // 256 and the secondary 32. With one format, a single reader uses finalFormat and there is
        // no secondary.
        if (!directReader) {
            if (hasSecondary) {
                BufferedImageReader jpegReader = new BufferedImageReader(videoSize.getWidth(), videoSize.getHeight(), 256, 4);
                reader = jpegReader;
                ListHelpers.addTo(resources, jpegReader.listener);
                secondaryReader = new BufferedImageReader(videoSize.getWidth(), videoSize.getHeight(), 32, 4);
                ListHelpers.addTo(resources, secondaryReader.listener);
            } else {
                BufferedImageReader singleReader = new BufferedImageReader(videoSize.getWidth(), videoSize.getHeight(), finalFormat, 4);
                ListHelpers.addTo(resources, singleReader.listener);
                reader = singleReader;
                secondaryReader = null;
            }
            callback = new ImageCallback(node, 0);
        } else {
            // The direct path wraps a plain ImageReader, uses callback kind 1 instead of 0, and
            // never has a secondary reader.
            ImageReader imageReader = ImageReader.newInstance(videoSize.getWidth(), videoSize.getHeight(), finalFormat, 4);
            ImageReaderWrapper wrapper = new ImageReaderWrapper(imageReader);
            reader = new ValueHolder(wrapper);
            callback = new ImageCallback(node, 1);
            secondaryReader = null;
        }

        // A reader without a surface fails here, before any edge is set.
        Surface surface = reader.getSurface();
        Objects.requireNonNull(surface);

        // The check stops a second surface from replacing one that is already set; the new edge
        // records the reader size and finalFormat.
        Checks.checkState("The surface is already set.", input.surface == null);
        input.surface = new SurfaceEdge(surface, videoSize, finalFormat);

        node.reader = new CaptureHandle(reader);
        // Image-available events from the primary reader are delivered on the main executor.
        reader.setOnImageAvailable(new ImageListener(node), CameraExecutors.main());

        // The secondary edge is set only in the two-format buffered case, and it also records
        // finalFormat rather than the reader's own format.
        if (hasSecondary && secondaryReader != null) {
            Surface secondarySurface = secondaryReader.getSurface();
            Checks.checkState("The secondary surface is already set.", input.secondarySurface == null);
            input.secondarySurface = new SurfaceEdge(secondarySurface, videoSize, finalFormat);

            node.secondaryReader = new CaptureHandle(secondaryReader);
            secondaryReader.setOnImageAvailable(new ImageListener(node), CameraExecutors.main());
        }

        // The callbacks are filled in last, after both readers and their listeners are attached.
        imageSlot.value = callback;
        errorSlot.value = new ImageCallback(node, 2);

        IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) ((QuirkSet) stage.quirks)
                .find(IncorrectJpegMetadataQuirk.class);
    }

    /**
     * Type 18 indexes the package's class protos by the class ref resolved from each fqNameIndex;
     * getGeneratedFunction looks classes up in this map.
     */
    public MergedLibraryHelper(PackageProto packageProto, NameTable nameTable, MetadataVersionRef version, SourceFinder sourceFinder) {
        this.type = 18;
        this.service = nameTable;
        this.notifier = version;
        this.chatMessages = sourceFinder;
        Iterable classes = packageProto.classList;
        classes.getClass();
        int capacity = MapHelpers.capacityFor(IterableHelpers.sizeOrDefault(classes, 10));
        int mapSize = capacity < 16 ? 16 : capacity;

        Map map = new LinkedHashMap<>(mapSize);

        for (Object next : classes) {
            ClassProto classProto = (ClassProto) next;
            // Reads the name table from service, so service must be assigned before this loop
            // runs.
            map.put(MapHelpers.classRefOf((NameTable) this.service, classProto.fqNameIndex), next);
        }

        this.shownKeys = map;
    }

    /**
     * Type 4 collects the elements of one array-valued argument in notifier; commit's default
     * branch then writes them into the parent collector in shownKeys under name.
     */
    public MergedLibraryHelper(AnnotationLoader loader, Identifier name, ArgumentCollector parentBuilder) {
        this.type = 4;
        this.service = loader;
        this.chatMessages = name;
        this.shownKeys = parentBuilder;
        this.notifier = new ArrayList<>();
    }

    /**
     * Type 3 wraps a nested annotation: service and chatMessages both hold the child collector,
     * and shownKeys holds the parent helper that receives the result on commit.
     */
    public MergedLibraryHelper(ArgumentCollector annotations, MergedLibraryHelper parentBuilder, ArrayList childArgs) {
        this.type = 3;
        this.chatMessages = annotations;
        this.shownKeys = parentBuilder;
        this.notifier = childArgs;
        this.service = annotations;
    }

    /**
     * Wraps the decay spec in a CompatWrapper and stores it with type 22.
     */
    public MergedLibraryHelper(FloatDecaySpec decaySpec) {
        this(new CompatWrapper(decaySpec, 17), 22);
    }

    /**
     * Type 0 gathers one member's annotations: the store sits in both shownKeys and chatMessages,
     * the signature sits in service, and the values build up in notifier.
     */
    public MergedLibraryHelper(AnnotationStore store, MemberSig signature) {
        this.type = 0;
        this.shownKeys = store;
        this.type = 0;
        this.chatMessages = store;
        this.service = signature;
        this.notifier = new ArrayList<>();
    }

    /**
     * Type 13 keeps an ImmutableSeq copy of source, or SourceSeq.EMPTY when source is null, along
     * with three transforms.
     */
    public MergedLibraryHelper(SourceSeq source, Transform first, Transform second, Transform third) {
        this.type = 13;
        ImmutableSeq items;
        if (source != null) {
            items = ImmutableSeq.copyOf(source);
        } else {
            SeqBuilder emptyBuilder = ImmutableSeq.EMPTY_BUILDER;
            items = SourceSeq.EMPTY;
        }
        this.service = items;
        this.notifier = first;
        this.chatMessages = second;
        this.shownKeys = third;
    }

    /**
     * Type 16 gets the two byte readers and the cue builder that decodeSubtitle uses. Any other
     * type gets three empty deques, which is the dispatcher layout: ready calls in notifier,
     * running calls in chatMessages, and a third deque in shownKeys. For the dispatcher, service
     * stays null until promoteAndExecute creates the pool.
     */
    public MergedLibraryHelper(int type) {
        this.type = type;
        switch (type) {
            case 16:
                this.service = new ByteReader();
                this.notifier = new ByteReader();
                this.chatMessages = new PgsCueBuilder();
                return;
            default:
                this.notifier = new ArrayDeque<>();
                this.chatMessages = new ArrayDeque<>();
                this.shownKeys = new ArrayDeque<>();
                return;
        }
    }

    public MergedLibraryHelper(CameraSource camera, CameraControlRef control, CameraStateRef state, SizeSelector selector) {
        this.type = 5;
        // Each getClass call throws NullPointerException for a null argument before anything is
        // stored.
        camera.getClass();
        control.getClass();
        state.getClass();
        selector.getClass();
        this.service = camera;
        this.notifier = control;
        this.chatMessages = state;
        this.shownKeys = selector;
    }

    /**
     * Type 6 holds the camera info, the list of quality levels, a lazily built list (LazyInit 8)
     * and an empty cache; getVideoProfiles reads all of these.
     */
    public MergedLibraryHelper(CameraInfoSource cameraInfo, List list2) {
        this.type = 6;
        cameraInfo.getClass();

        list2.getClass();
        this.service = cameraInfo;
        this.notifier = list2;

        LazyInit init = new LazyInit(this, 8);
        this.chatMessages = new LazyRef(init);
        this.shownKeys = new LinkedHashMap<>();
    }

    /**
     * Type 17 allocates two boolean arrays with one slot per entry of the group, all false.
     */
    public MergedLibraryHelper(SlotGroup group, boolean[] flags) {
        this.type = 17;
        this.service = group;
        this.notifier = flags;
        int count = group.count;
        this.chatMessages = new boolean[count];
        this.shownKeys = new boolean[count];
    }

    /**
     * Type 12 reads a typeface's metadata: the count of entries in field 6, one entry for each
     * glyph, fills a char array and a GlyphTrie.
     */
    public MergedLibraryHelper(Typeface typeface, MetadataList metadataList) {
        this.type = 12;
        this.shownKeys = typeface;
        this.service = metadataList;
        this.chatMessages = new GlyphTrie(1024);

        int listOffset = metadataList.fieldOffset(6);
        int glyphCount;
        if (listOffset != 0) {
            int start = listOffset + metadataList.position;
            // The int at start is an offset relative to start; the int at the position it points
            // to is taken as the entry count. A field offset of 0 means the field is absent, which
            // gives 0 entries.
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(start) + start;
            glyphCount = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            glyphCount = 0;
        }
        // Two chars per glyph fit a code point that Character.toChars writes as a surrogate pair;
        // a code point that needs one char leaves the second slot at 0.
        this.notifier = new char[glyphCount * 2];

        int listOffset2 = metadataList.fieldOffset(6);
        int glyphCount2;
        if (listOffset2 != 0) {
            int start = listOffset2 + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(start) + start;
            glyphCount2 = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            glyphCount2 = 0;
        }
        for (int i = 0; i < glyphCount2; i++) {
            GlyphData glyph = new GlyphData(this, i);
            MetadataItem codePointsTable = glyph.metadata();
            int vOffCpt = codePointsTable.fieldOffset(4);
            // Stores each glyph's field-4 code point at index i * 2; an absent field stores code
            // point 0.
            Character.toChars(vOffCpt != 0 ? ((ByteBuffer) codePointsTable.buffer).getInt(vOffCpt + codePointsTable.position) : 0,
                    (char[]) this.notifier, i * 2);

            MetadataItem codePointsTable2 = glyph.metadata();
            int vOffCptLen = codePointsTable2.fieldOffset(16);
            int cptLength;
            if (vOffCptLen != 0) {
                int start = vOffCptLen + codePointsTable2.position;
                int vectorStart = ((ByteBuffer) codePointsTable2.buffer).getInt(start) + start;
                cptLength = ((ByteBuffer) codePointsTable2.buffer).getInt(vectorStart);
            } else {
                cptLength = 0;
            }
            // A glyph whose field-16 length is 0 or absent is rejected here rather than added to
            // the trie.
            Checks.checkArgument("invalid metadata codepoint length", cptLength > 0);
            GlyphTrie trie = (GlyphTrie) this.chatMessages;
            MetadataItem codePointsTable3 = glyph.metadata();
            int vOffCptLen2 = codePointsTable3.fieldOffset(16);
            int cptLength2;
            if (vOffCptLen2 != 0) {
                int start = vOffCptLen2 + codePointsTable3.position;
                int vectorStart = ((ByteBuffer) codePointsTable3.buffer).getInt(start) + start;
                cptLength2 = ((ByteBuffer) codePointsTable3.buffer).getInt(vectorStart);
            } else {
                cptLength2 = 0;
            }
            // Adds the glyph over the index range 0 to length − 1; for example, a length of 3
            // covers 0 to 2.
            trie.put(glyph, 0, cptLength2 - 1);
        }
    }

    /**
     * Type 9 keeps the application context rather than the context passed in; chatMessages stays
     * null, so buildImageLoader uses an empty component registry.
     */
    public MergedLibraryHelper(Context context) {
        this.type = 9;

        this.service = context.getApplicationContext();
        this.notifier = RequestDefaultValues.DEFAULT;
        this.chatMessages = null;
        this.shownKeys = new LoaderOptions();
    }

    /**
     * Stores four values with a caller-chosen type; buildQualitySelector expects service,
     * notifier, chatMessages and shownKeys to hold the selector, frame rate, bitrate range and
     * aspect ratio.
     */
    public MergedLibraryHelper(Object enable, Object emul, Object fillFrames, Object ignoreSamplingFactorFix, int type) {
        this.type = type;
        this.service = enable;
        this.notifier = emul;
        this.chatMessages = fillFrames;
        this.shownKeys = ignoreSamplingFactorFix;
    }

    /**
     * Type 20 caches results per format in chatMessages; service wraps the stream configuration
     * map, and notifier filters the sizes.
     */
    public MergedLibraryHelper(StreamConfigurationMap map, SizeSelector ext) {
        this.type = 20;
        this.chatMessages = new HashMap<Integer, Size[]>();
        this.shownKeys = new HashMap<Integer, Size[]>();
        new HashMap<Integer, Size[]>();

        this.service = new CompatWrapper(map, 0);
        this.notifier = ext;
    }

    /**
     * Type 14 memoizes two functions on storage; findClassDescriptor uses the one in shownKeys
     * (task 0).
     */
    public MergedLibraryHelper(StorageHandle storage, ResolverSettings nameResolver) {
        this.type = 14;

        nameResolver.getClass();

        this.service = storage;
        this.notifier = nameResolver;

        this.chatMessages = storage.memoize(new ResolverTask(this, 1));
        this.shownKeys = storage.memoize(new ResolverTask(this, 0));
    }

    /**
     * Type 19 backs recorder callbacks: shownKeys holds the recorder, service the future
     * completer, notifier the error sink and chatMessages the recording.
     */
    public MergedLibraryHelper(RecorderCore recorder, FutureCompleter completer, ErrorSink errorSink, RecordingRef recording) {
        this.type = 19;
        this.shownKeys = recorder;
        this.service = completer;
        this.notifier = errorSink;
        this.chatMessages = recording;
    }

    /**
     * Builds a profile for mime type video/avc at 30 with the given size and bitrate; every other
     * value is fixed.
     */
    public static VideoProfileData createVideoFormat(MergedLibraryHelper notificationHelper, int width, int height, int bitrate) {
        return new VideoProfileData(2, "video/avc", bitrate, 30, width, height, -1, 8, 0, 0);
    }

    @Override
    public void visitAnnotation(ClassRef classRef, Identifier entryName) {
        ((ArrayList) this.notifier).add(new EnumConstValue(classRef, entryName));
    }

    /**
     * The host count is lowered before the call leaves the running deque, so the promotion that
     * follows can already give that host slot to a waiting call.
     */
    public void onCallFinished(QueuedCall call) {
        call.hostCalls.decrementAndGet();
        removeInFlight((ArrayDeque) this.chatMessages, call);
    }

    public ClassDescriptorRef findClassDescriptor(ClassRef classRef, List typeArguments) {
        classRef.getClass();
        // The key is the class ref together with its type arguments, so repeated lookups with
        // equal keys return the memoized descriptor.
        return (ClassDescriptorRef) ((MemoFunction) this.shownKeys).invoke(new ClassLookupKey(classRef, typeArguments));
    }

    @Override
    public void addArgument(Object obj) {
        ArrayList arrayList = (ArrayList) this.notifier;

        AnnotationLoader loader = (AnnotationLoader) this.service;
        Identifier name = (Identifier) this.chatMessages;

        // A value that ConstantValues cannot convert is kept as an ErrorConstValue naming the
        // argument, so each element still has one entry in the list.
        ConstValue constant = ConstantValues.create((ModuleRef) loader.module, obj);
        if (constant == null) {
            String message = "Unsupported annotation argument: " + name;
            constant = new ErrorConstValue(message);
        }

        arrayList.add(constant);
    }

    /**
     * Results are cached by format, including null. A copy is returned, so callers cannot change
     * the cached array. A failed, null or empty lookup is logged and not cached, so the next call
     * asks the map again.
     */
    public Size[] getOutputSizes(int format) {
        HashMap cache = (HashMap) this.chatMessages;
        boolean cached = cache.containsKey(format);
        Size[] sizes = null;
        if (cached) {
            if ((Size[]) cache.get(format) == null) {
                return null;
            }
            return (Size[]) ((Size[]) cache.get(format)).clone();
        }
        try {
            sizes = ((StreamConfigurationMap) ((CompatWrapper) this.service).inner).getOutputSizes(format);
        } catch (Throwable e) {
            Checks.warnWithCause("StreamConfigurationMapCompat", "Failed to get output sizes for " + format, e);
        }
        if (sizes != null && sizes.length != 0) {
            // Only the filtered sizes are cached and returned.
            Size[] filtered = ((SizeSelector) this.notifier).filterSizes(sizes, format);
            cache.put(format, filtered);
            return (Size[]) filtered.clone();
        }
        Checks.warn("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + format);
        return sizes;
    }

    /**
     * Every null slot adds its property name. For example, with notifier and shownKeys null, the
     * message is "Missing required properties: encodeFrameRate aspectRatio".
     */
    public VideoSpecData buildQualitySelector() {
        String missing;
        if ((SizeSelector) this.service == null) {
            missing = " qualitySelector";
        } else {
            missing = "";
        }
        if ((Integer) this.notifier == null) {
            missing = missing.concat(" encodeFrameRate");
        }
        if ((Range) this.chatMessages == null) {
            missing = missing.concat(" bitrate");
        }
        if ((Integer) this.shownKeys == null) {
            missing = missing.concat(" aspectRatio");
        }
        if (missing.isEmpty()) {
            return new VideoSpecData(
                    (SizeSelector) this.service,
                    (Integer) this.notifier,
                    (Range) this.chatMessages,
                    (Integer) this.shownKeys
            );
        }

        ImageListener.stateError("Missing required properties:".concat(missing));
        return null;
    }

    public ImageLoaderCore buildImageLoader() {
        Context context = (Context) this.service;
        RequestDefaults defaults = (RequestDefaults) this.notifier;
        // The three loaders sit behind LazyRef, so they are made on first use rather than when the
        // ImageLoaderCore is built.
        LazyRef lazyPrimary = new LazyRef(new LoaderFactory(this, 0));
        LazyRef lazySecondary = new LazyRef(new LoaderFactory(this, 1));
        LazyRef lazyDefault = new LazyRef(new DefaultFactory(5));
        ComponentRegistryData components = (ComponentRegistryData) this.chatMessages;
        // With no registry supplied, one is built from five empty lists.
        if (components == null) {
            EmptyListValue empty = EmptyListValue.INSTANCE;
            components = new ComponentRegistryData(empty, empty, empty, empty, empty);
        }
        LoaderOptions options = (LoaderOptions) this.shownKeys;
        return new ImageLoaderCore(context, defaults, lazyPrimary, lazySecondary, lazyDefault, components, options);
    }

    /**
     * Walks the parent chain through service and matches when this helper's or any ancestor's
     * notifier equals scope. A root with a null parent and no match returns false.
     */
    public boolean containsScope(ScopeId scope) {
        if (!((ScopeId) this.notifier).equals(scope)) {
            MergedLibraryHelper parent = (MergedLibraryHelper) this.service;
            if (parent != null ? !parent.containsScope(scope) : true) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void commit() {
        switch (this.type) {
            case 0: {
                ArrayList list = (ArrayList) this.notifier;
                // Only a non-empty list is stored, so a member without annotations leaves no
                // entry; a member signature seen again replaces its earlier list.
                if (!list.isEmpty()) {
                    ((HashMap) ((AnnotationStore) this.chatMessages).byMember).put((MemberSig) this.service, list);
                }
                return;
            }
            case 3: {
                ((ArgumentCollector) this.chatMessages).commit();
                ((ArrayList) ((MergedLibraryHelper) this.shownKeys).notifier).add(
                        new AnnotationConstValue((AnnotationInfo) CollectionHelpers.single((ArrayList) this.notifier)));
                return;
            }
            default: {
                ArgumentCollector parent = (ArgumentCollector) this.shownKeys;
                Identifier name = (Identifier) this.chatMessages;
                ArrayList arrayList = (ArrayList) this.notifier;
                arrayList.getClass();
                // If name is a parameter of the annotation class, the elements are stored as a
                // typed array under that name.
                ParameterRef parameter = ParameterLookup.findParameter(name, (ClassDescriptorRef) parent.annotationClass);
                if (parameter != null) {
                    HashMap arguments = (HashMap) parent.arguments;
                    List compacted = ListShrink.compact(arrayList);
                    TypeRef valueType = parameter.getType();
                    valueType.getClass();
                    arguments.put(name, new TypedArrayConstValue(compacted, valueType));
                } else if (((AnnotationLoader) parent.loader).isRepeatableContainer((ClassRef) parent.annotationClassId)
                        && Intrinsic.areEqual(name.asString(), "value")) {
                    ArrayList nested = new ArrayList<>();
                    for (Object o : arrayList) {
                        if (o instanceof AnnotationConstValue) {
                            nested.add(o);
                        }
                    }
                    Collection result = (List) parent.result;
                    for (AnnotationConstValue value : (ArrayList<AnnotationConstValue>) nested) {
                        result.add((AnnotationInfo) value.value);
                    }
                }
                return;
            }
        }
    }

    public ArgumentCollector addEntry(int param, ClassRef annotationLookup, SourceElementRef annotationIntValue) {
        MemberSig packageFragment = (MemberSig) this.service;
        // Parameter annotations are keyed by the member signature plus "@" and the index; for
        // example, signature "f(I)V" with param 1 gives "f(I)V@1".
        MemberSig scope = new MemberSig(packageFragment.signature + "@" + param);

        AnnotationStore store = (AnnotationStore) this.shownKeys;
        HashMap map = (HashMap) store.byMember;
        List list = (List) map.get(scope);
        // The list is made on first use and stays in the map, and the loader appends each loaded
        // annotation to it.
        if (list == null) {
            list = new ArrayList<>();
            map.put(scope, list);
        }
        return ((AnnotationLoader) store.loader).loadAnnotation(annotationLookup, annotationIntValue, list);
    }

    @Override
    public ArgumentVisitor visitArray(ClassRef classRef, SourceElementRef source) {
        // Array elements are loaded straight into this member's list in notifier.
        return ((AnnotationLoader) ((AnnotationStore) this.chatMessages).loader).loadAnnotation(classRef, source, (ArrayList) this.notifier);
    }

    @Override
    public void onFrame(EncodeError error) {
        // Errors reach the sink only while the recorder has no audio error cause; once one is set,
        // later errors are dropped.
        if (((RecorderCore) this.shownKeys).audioErrorCause == null) {
            ((ErrorSink) this.notifier).accept(error);
        }
    }

    public AnimVector updateTargetVector(AnimVector startVector, AnimVector endVector) {
        // The result vector is created from startVector on the first call and then reused, so
        // every call returns the same, overwritten instance.
        if (((AnimVector) this.shownKeys) == null) {
            this.shownKeys = startVector.newInstance();
        }

        int size = ((AnimVector) this.shownKeys).size();
        for (int i = 0; i < size; i++) {
            FlingMath fling = (FlingMath) ((ValueHolder) this.service).value;
            float start = startVector.get(i);
            float velocity = endVector.get(i);
            double deceleration = fling.deceleration(velocity);
            double rate = FlingConstants.DECELERATION_RATE;
            float scale = fling.friction * fling.coefficient;
            // Each dimension's target is start + sign(velocity) × exp(rate / (rate − 1) ×
            // deceleration) × friction × coefficient, so a negative velocity puts the target below
            // start.
            float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * scale);
            ((AnimVector) this.shownKeys).set(i, Math.signum(velocity) * distance + start);
        }
        return (AnimVector) this.shownKeys;
    }

    public ClassDataBundle getGeneratedFunction(ClassRef p0) {
        p0.getClass();
        ClassProto functionProto = (ClassProto) ((LinkedHashMap) this.shownKeys).get(p0);
        // Returns null for a class that is not in the package map; otherwise the bundle carries
        // the source info that chatMessages finds for that class.
        if (functionProto == null) return null;

        return new ClassDataBundle((NameTable) this.service, functionProto, (MetadataVersionRef) this.notifier,
                (SourceInfo) ((SourceFinder) this.chatMessages).sourceOf(p0));
    }

    @Override
    public void visitEnum(Identifier key, ClassRef enumClass, Identifier enumValue) {
        ((ArgumentCollector) this.service).visitEnum(key, enumClass, enumValue);
    }

    @Override
    public void addError(Identifier enumerationEntryClass, ClassLiteralRef sourceElement) {
        ((ArgumentCollector) this.service).addError(enumerationEntryClass, sourceElement);
    }

    @Override
    public void setListener(OutputConfigInfo listener) {
        ((RecorderCore) this.shownKeys).audioOutputConfig = listener;
    }

    @Override
    public ArgumentVisitor visitNestedAnnotation(ClassRef classRef, Identifier name) {
        return ((ArgumentCollector) this.service).visitNestedAnnotation(classRef, name);
    }

    @Override
    public ArrayArgumentVisitor getAnnotationFromType(Identifier name) {
        return ((ArgumentCollector) this.service).getAnnotationFromType(name);
    }

    @Override
    public ArgumentVisitor visitLocalAnnotation(ClassRef classRef) {
        // The child loads into a fresh list; wrapping it as type 3 makes its commit append the
        // single result to this helper's list.
        ArrayList arrayList = new ArrayList<>();
        ArgumentCollector collector = ((AnnotationLoader) this.service).loadSourcelessAnnotation(classRef, SourceInfo.NONE, arrayList);

        return new MergedLibraryHelper(
                collector,
                this,
                arrayList
        );
    }

    @Override
    public void addClassLiteral(ClassLiteralRef literal) {
        ((ArrayList) this.notifier).add(new ClassConstValue(new ClassLiteralWrapper(literal)));
    }

    public void removeInFlight(ArrayDeque arrayDeque, Object call) {
        // The removal happens under the lock, and a call that is not running raises
        // AssertionError. Promotion runs after the lock is released.
        synchronized (this) {
            boolean ret = arrayDeque.remove(call);
            if (!ret) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteAndExecute();
    }

    @Override
    public AnimVector computeVelocity(long durationNanos, AnimVector startValue, AnimVector endValue, AnimVector startVelocity) {
        // Each dimension is delegated to the float spec at the same index; the result vector sits
        // in chatMessages, is created from startVelocity on the first call and is then reused.
        if (((AnimVector) this.chatMessages) == null) {
            this.chatMessages = startVelocity.newInstance();
        }

        int size = ((AnimVector) this.chatMessages).size();
        for (int i = 0; i < size; i++) {
            ((AnimVector) this.chatMessages).set(i, ((FloatSpecs) this.service).get(i)
                    .velocityFromNanos(durationNanos, startValue.get(i), endValue.get(i), startVelocity.get(i)));
        }

        return (AnimVector) this.chatMessages;
    }

    @Override
    public AnimVector computeChange(long durationNanos, AnimVector startVelocity, AnimVector endVelocity, AnimVector newVelocity) {
        // Same pattern as computeVelocity, but for values, with its own result vector kept in
        // notifier.
        if (((AnimVector) this.notifier) == null) {
            this.notifier = startVelocity.newInstance();
        }

        int size = ((AnimVector) this.notifier).size();
        for (int i = 0; i < size; i++) {
            ((AnimVector) this.notifier).set(i, ((FloatSpecs) this.service).get(i)
                    .valueFromNanos(durationNanos, startVelocity.get(i), endVelocity.get(i), newVelocity.get(i)));
        }

        return (AnimVector) this.notifier;
    }

    @Override
    public long getMaxDuration(AnimVector point1, AnimVector point2, AnimVector velocity) {
        // Returns the longest per-dimension duration, so every dimension can finish within it; a
        // vector with no dimensions gives 0.
        s22 iterator = Helpers.range(0, point1.size()).iterator();
        long maxDuration = 0L;
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            maxDuration = Math.max(maxDuration, ((FloatSpecs) this.service).get(index)
                    .durationNanos(point1.get(index), point2.get(index), velocity.get(index)));
        }

        return maxDuration;
    }

    public AnimVector updateVelocityVector(long frameTimeNanos, AnimVector velocityVector, AnimVector targetVectorConverter) {
        if (((AnimVector) this.chatMessages) == null) {
            this.chatMessages = velocityVector.newInstance();
        }

        int size = ((AnimVector) this.chatMessages).size();
        for (int i = 0; i < size; i++) {
            float velocity = targetVectorConverter.get(i);
            // Integer division truncates; for example, 16,666,667 ns becomes 16 ms.
            long frameTimeMs = frameTimeNanos / 1000000L;
            FlingInfo info = ((FlingMath) ((ValueHolder) this.service).value).flingInfo(velocity);
            long duration = info.durationMs;
            // The fraction is elapsed time over the fling duration, and a duration of 0 or less
            // uses 1. Multiplying by 1000 turns distance per millisecond into distance per second.
            float coefficient = SplineCurve.evaluate(duration > 0L ? (float) frameTimeMs / duration : 1.0F).velocityCoefficient;
            ((AnimVector) this.chatMessages).set(i, Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0F);
        }

        return (AnimVector) this.chatMessages;
    }

    public ProfilesInfo getVideoProfiles(int videoRecordingQuality) {
        // Results are cached per quality, including null, so an unsupported quality is worked out
        // only once.
        LinkedHashMap shownKeys = (LinkedHashMap) this.shownKeys;

        if (shownKeys.containsKey(videoRecordingQuality)) {
            return (ProfilesInfo) shownKeys.get(videoRecordingQuality);
        }

        Object o = null;
        Iterator iter = ((List) this.notifier).iterator();

        while (iter.hasNext()) {
            Object next = iter.next();
            QualityLevel level = (QualityLevel) next;

            // The first quality level whose value matches is used, and its sizes are tried in list
            // order.
            if (level.value == videoRecordingQuality) {
                o = next;
                break;
            }
        }

        QualityLevel videoProfileCapabilities = o instanceof QualityLevel ? (QualityLevel) o : null;

        VideoProfileData selected = null;
        if (videoProfileCapabilities != null) {
            for (Size size : (List<Size>) videoProfileCapabilities.sizes) {
                // A size is considered only if the lazily built list in chatMessages contains it.
                if (((List) ((LazyRef) this.chatMessages).getValue()).contains(size)) {
                    int width = size.getWidth();
                    int height = size.getHeight();

                    int bitrate;
                    // Bitrate per quality: UHD 40,000,000, FHD 10,000,000, HD 4,000,000 and SD
                    // 2,000,000. Any other level ends the method without caching anything.
                    if (videoProfileCapabilities.equals(QualityLevel.UHD)) {
                        bitrate = 40000000;
                    } else if (videoProfileCapabilities.equals(QualityLevel.FHD)) {
                        bitrate = 10000000;
                    } else if (videoProfileCapabilities.equals(QualityLevel.HD)) {
                        bitrate = 4000000;
                    } else {
                        if (!videoProfileCapabilities.equals(QualityLevel.SD)) {
                            Throwing.unexpectedValue(videoProfileCapabilities, "Undefined bitrate for quality: ");
                            return null;
                        }
                        bitrate = 2000000;
                    }

                    selected = createVideoFormat(this, width, height, bitrate);

                    VideoCaps videoCaps = VideoCapsCache.find("video/avc");
                    // Without codec capabilities for that size, this size is dropped and the next
                    // one is tried.
                    if (videoCaps == null || !videoCaps.isSizeSupported(width, height)) {
                        selected = null;
                    } else {
                        Integer boundedBitrate = (Integer) videoCaps.bitrateRange().clamp(bitrate);
                        // A bitrate the codec range changes is used as clamped. For example, with
                        // a range capped at 20,000,000, UHD is rebuilt at 20,000,000 instead of
                        // 40,000,000.
                        if (boundedBitrate == null || boundedBitrate.intValue() != bitrate) {
                            boundedBitrate.getClass();
                            selected = createVideoFormat(this, width, height, boundedBitrate);
                        }
                    }

                    // The first size that passes the codec check wins.
                    if (selected != null) break;
                }
            }
        }

        ProfilesInfoData selectedVideo = null;
        if (selected != null) {
            // The chosen video profile is paired with one fixed audio profile.
            selectedVideo = ProfilesInfoData.create(
                    60,
                    2,
                    SingleLists.of(new AudioProfileData(3, 96000, "audio/mp4a-latm", 44100, 1, 2)),
                    SingleLists.of(selected)
            );
        }

        // A null result is cached the same as a found one.
        shownKeys.put(videoRecordingQuality, selectedVideo);
        return selectedVideo;
    }

    @Override
    public AnimVector computeEndVelocity(AnimVector endPosition, AnimVector startVelocity, AnimVector currentVelocity) {
        // The result vector in shownKeys is created from currentVelocity on the first call and
        // reused after that.
        if (((AnimVector) this.shownKeys) == null) {
            this.shownKeys = currentVelocity.newInstance();
        }

        int size = ((AnimVector) this.shownKeys).size();
        for (int i = 0; i < size; i++) {
            ((AnimVector) this.shownKeys).set(i, ((FloatSpecs) this.service).get(i)
                    .endVelocity(endPosition.get(i), startVelocity.get(i), currentVelocity.get(i)));
        }

        return (AnimVector) this.shownKeys;
    }

    @Override
    public ProfilesInfo getProfiles(int videoRecordingQuality) {
        return getVideoProfiles(videoRecordingQuality);
    }

    @Override
    public boolean hasProfiles(int videoRecordingQuality) {
        // Shares getVideoProfiles' cache, so a quality found unsupported once reports false from
        // then on.
        return getVideoProfiles(videoRecordingQuality) != null;
    }

    @Override
    public void setArgument(Identifier key, Object arg) {
        ArgumentCollector collector = (ArgumentCollector) this.service;
        collector.setArgument(key, arg);
    }

    @Override
    public void release() {
        FutureCompleter completer = (FutureCompleter) this.service;
        // Completes the future with null.
        completer.set(null);
    }

    @Override
    public void decodeSubtitle(byte[] data, int offset, int length, ParseOptions options, CueSink output) {
        PgsCueBuilder cueBuilder = (PgsCueBuilder) this.chatMessages;
        ByteReader buffer = (ByteReader) this.service;

        // The limit becomes offset + length before the position moves to offset, so only the given
        // window of data is read.
        buffer.resetData(offset + length, data);
        buffer.setPosition(offset);

        ByteReader inflated = (ByteReader) this.notifier;

        // zlib-compressed segments start with 0x78
        if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position] & 0xff) == 120) {
            if ((Inflater) this.shownKeys == null) {
                this.shownKeys = new Inflater();
            }

            // The inflated bytes replace the input only when maybeInflate reports success;
            // otherwise the raw bytes are decoded.
            if (MediaUtil.maybeInflate(buffer, inflated, (Inflater) this.shownKeys)) {
                byte[] inflatedData = inflated.data;
                buffer.resetData(inflated.limit, inflatedData);
            }
        }

        // Clears the builder state left by the previous call.
        cueBuilder.planeWidth = 0;

        int[] colors = cueBuilder.colors;
        ByteReader bitmapData = cueBuilder.bitmapData;
        cueBuilder.planeHeight = 0;
        cueBuilder.bitmapX = 0;
        cueBuilder.bitmapY = 0;
        cueBuilder.bitmapWidth = 0;
        cueBuilder.bitmapHeight = 0;
        bitmapData.resetLimit(0);
        cueBuilder.colorsSet = false;

        ArrayList cues = new ArrayList<>();

        // Each segment starts with one kind byte and a two-byte length. Fewer than 3 bytes left
        // ends the loop.
        while (buffer.bytesLeft() >= 3) {
            int limit = buffer.limit;
            int kind = buffer.readUnsignedByte();
            int blockLen = buffer.readUnsignedShort();
            int dataEnd = buffer.position + blockLen;
            SubtitleCue cue;

            // A segment longer than the remaining data moves the position to the limit, which ends
            // the loop.
            if (dataEnd > limit) {
                buffer.setPosition(limit);
                cue = null;
            } else {
                if (kind != 128) {
                    switch (kind) {
                        case 20: {
                            // Kind 20 needs a length of 2 modulo 5: two skipped bytes, then 5-byte
                            // entries. For example, a length of 12 gives 2 entries. Clearing first
                            // leaves every unlisted id as 0.
                            if (blockLen % 5 != 2) break;
                            buffer.skipBytes(2);

                            Arrays.fill(colors, 0);
                            int entryCount = blockLen / 5;

                            for (int i = 0; i < entryCount; i++) {
                                int id = buffer.readUnsignedByte();
                                int yVal = buffer.readUnsignedByte();
                                int crVal = buffer.readUnsignedByte();
                                int cbVal = buffer.readUnsignedByte();
                                int aVal = buffer.readUnsignedByte();

                                double yPart = yVal;
                                double crPart = crVal - 128;
                                double cbPart = cbVal - 128;

                                // Converts Y, Cr and Cb to RGB, with each channel clamped to 0–255
                                // and alpha taken from the entry. For example, Y, Cr and Cb all at
                                // 128 with alpha 255 give 0xFF808080.
                                int argb = aVal << 24
                                        | MediaUtil.constrain((int) (1.402 * crPart + yPart), 0, 255) << 16
                                        | MediaUtil.constrain((int) (yPart - 0.34414 * cbPart - crPart * 0.71414), 0, 255) << 8;
                                colors[id] = MediaUtil.constrain((int) (cbPart * 1.772 + yPart), 0, 255) | argb;
                            }
                            cueBuilder.colorsSet = true;
                            break;
                        }

                        case 21: {
                            if (blockLen < 4) break;
                            buffer.skipBytes(3);

                            // When the top bit of the flag byte is set, the segment carries a
                            // 24-bit total and the width and height. The 4 bytes of the size
                            // fields are taken off the total, and 11 bytes of the segment come
                            // before its data.
                            boolean hasSize = (0x80 & buffer.readUnsignedByte()) != 0;

                            int remaining = blockLen - 4;
                            if (hasSize) {
                                if (remaining < 7) break;
                                int total = buffer.readUnsignedInt24();
                                if (total < 4) break;
                                cueBuilder.bitmapWidth = buffer.readUnsignedShort();
                                cueBuilder.bitmapHeight = buffer.readUnsignedShort();
                                total -= 4;
                                bitmapData.resetLimit(total);
                                remaining = blockLen - 11;
                            }

                            int left = bitmapData.position;
                            int right = bitmapData.limit;
                            // Copies no more than the space left in bitmapData; later kind-21
                            // segments continue from the current position.
                            if (left < right && remaining > 0) {
                                int chunk = Math.min(remaining, right - left);
                                buffer.readBytes(bitmapData.data, left, chunk);
                                bitmapData.setPosition(left + chunk);
                            }
                            break;
                        }

                        case 22:
                            // Kind 22 needs at least 19 bytes; between the plane size and the
                            // bitmap position, 11 bytes are skipped.
                            if (blockLen < 19) break;
                            cueBuilder.planeWidth = buffer.readUnsignedShort();
                            cueBuilder.planeHeight = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            cueBuilder.bitmapX = buffer.readUnsignedShort();
                            cueBuilder.bitmapY = buffer.readUnsignedShort();
                            break;

                        default:
                            break;
                    }
                    cue = null;
                } else {
                    int bitmapLimit;
                    // Kind 128 makes a cue only when both sizes are nonzero, all bitmap bytes have
                    // arrived (position equals limit) and colours are set.
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0
                            && cueBuilder.bitmapWidth != 0 && cueBuilder.bitmapHeight != 0
                            && (bitmapLimit = bitmapData.limit) != 0 && bitmapData.position == bitmapLimit
                            && cueBuilder.colorsSet) {
                        bitmapData.setPosition(0);
                        int totalLen = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight;
                        int[] pixels = new int[totalLen];
                        int colIdx = 0;
                        while (colIdx < totalLen) {
                            int colorId = bitmapData.readUnsignedByte();
                            int nextIdx;
                            // A nonzero byte is one pixel of that colour. A 0 byte is followed by
                            // a flag byte: a flag of 0 writes nothing; otherwise the low 6 bits
                            // give the run length, with 0x40 adding a second low byte. For
                            // example, 0x45 then 0x10 gives (5 << 8) | 16 = 1296. With 0x80 set, a
                            // colour byte follows; without it, colour 0 is used.
                            if (colorId != 0) {
                                nextIdx = colIdx + 1;
                                pixels[colIdx] = colors[colorId];
                            } else {
                                int runToggle = bitmapData.readUnsignedByte();
                                if (runToggle == 0) {
                                    continue;
                                }

                                int runLen = (runToggle & 0x40) == 0 ? runToggle & 0x3f : (runToggle & 0x3f) << 8 | bitmapData.readUnsignedByte();
                                int fillCol = (runToggle & 0x80) == 0 ? colors[0] : colors[bitmapData.readUnsignedByte()];
                                nextIdx = runLen + colIdx;
                                Arrays.fill(pixels, colIdx, nextIdx, fillCol);
                            }
                            colIdx = nextIdx;
                        }

                        Bitmap builtBitmap = Bitmap.createBitmap(
                                pixels, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888);

                        float bitmapX = cueBuilder.bitmapX;
                        float planeWidth = cueBuilder.planeWidth;
                        float bitmapY = cueBuilder.bitmapY;
                        float planeHeight = cueBuilder.planeHeight;
                        // Positions and sizes are stored as fractions of the plane. For example,
                        // bitmapX 480 on a plane 1920 wide gives 0.25, and a bitmap 960 wide gives
                        // a width of 0.5.
                        float widthFraction = cueBuilder.bitmapWidth / planeWidth;
                        float heightFraction = cueBuilder.bitmapHeight / planeHeight;
                        cue = new SubtitleCue(
                                null, null, null,
                                builtBitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Integer.MIN_VALUE,
                                -3.4028235E38F, widthFraction, heightFraction, false, -16777216, Integer.MIN_VALUE,
                                0.0F
                        );
                    } else {
                        cue = null;
                    }

                    // After every kind-128 segment, whether or not it made a cue, the builder is
                    // reset, so the next one starts clean.
                    cueBuilder.planeWidth = 0;
                    cueBuilder.planeHeight = 0;
                    cueBuilder.bitmapX = 0;
                    cueBuilder.bitmapY = 0;
                    cueBuilder.bitmapWidth = 0;
                    cueBuilder.bitmapHeight = 0;
                    bitmapData.resetLimit(0);
                    cueBuilder.colorsSet = false;
                }
                // Jumps to the segment end, so bytes a kind handler did not read, or skipped with
                // break, are passed over.
                buffer.setPosition(dataEnd);
            }

            if (cue != null) {
                cues.add(cue);
            }
        }

        // All cues found in this data are delivered together in one CueList.
        output.accept(new CueList(cues, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public void onAudioData(EncodedChunk audioBuffer) {
        try {
            RecordingRef recording = (RecordingRef) this.chatMessages;
            RecorderCore recorder = (RecorderCore) this.shownKeys;

            // While audioState is not 3 and there is no muxer yet, the chunk is wrapped in a
            // CopiedChunk and queued unless the recording is stopping. The muxer starts as soon as
            // video data is pending, and the chunk passed in is closed in every one of these
            // cases.
            if (recorder.audioState != 3) {
                if (recorder.activeMuxer == null) {
                    if (!recorder.stopping) {
                        recorder.audioBuffer.enqueue(new CopiedChunk(audioBuffer));
                        if (recorder.pendingVideoData != null) {
                            Checks.debug("Recorder", "Received audio data. Starting muxer...");
                            recorder.startMuxer(recording);
                        } else {
                            Checks.debug("Recorder", "Cached audio data while we wait for video keyframe before starting muxer.");
                        }
                    } else {
                        Checks.debug("Recorder", "Drop audio data since recording is stopping.");
                    }
                    audioBuffer.close();
                    return;
                }

                // If the write fails, the chunk is still closed, any close failure is added as
                // suppressed, and the write error is rethrown.
                try {
                    recorder.writeAudioData(audioBuffer, recording);
                } catch (Throwable e) {
                    try {
                        audioBuffer.close();
                    } catch (Throwable ex) {
                        e.addSuppressed(ex);
                    }
                    throw e;
                }
                audioBuffer.close();
                return;
            }
            // With audioState 3, the chunk is closed before unexpectedState is called.
            audioBuffer.close();
            ImageListener.unexpectedState("Audio is not enabled but audio encoded data is being produced.");
        } catch (Throwable undeclared) {
            // Rethrows any throwable unchanged, although the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    public void closeSurfaces() {
        Helpers.checkMainThread();

        CaptureNodeState node = (CaptureNodeState) this.notifier;
        node.getClass();

        Helpers.checkMainThread();
        CaptureInput input = (CaptureInput) node.input;
        Objects.requireNonNull(input);

        // Reader handles are read before any surface is closed; each reader is closed on the main
        // executor once its surface's termination future completes.
        CaptureHandle videoReader = (CaptureHandle) node.reader;
        Objects.requireNonNull(videoReader);

        CaptureHandle secondaryReader = (CaptureHandle) node.secondaryReader;

        SurfaceNode surface = input.surface;
        Objects.requireNonNull(surface);
        surface.close();
        SurfaceNode videoNode = input.surface;
        Objects.requireNonNull(videoNode);
        // The non-cancelling wrapper keeps a cancel of the returned future from skipping the
        // reader close.
        FutureHelpers.nonCancelling(videoNode.terminationFuture).addListener(new ReaderCloser(videoReader, 0), CameraExecutors.main());

        SurfaceNode extra = input.extraSurface;
        if (extra != null) {
            extra.close();
            FutureHelpers.nonCancelling(input.extraSurface.terminationFuture).addListener(new ReaderCloser(null, 1), CameraExecutors.main());
        }

        // The secondary surface is closed only when the input has more than one output format.
        if (input.outputFormats.size() > 1) {
            SurfaceNode secondaryNode = input.secondarySurface;
            if (secondaryNode != null) {
                secondaryNode.close();
                FutureHelpers.nonCancelling(input.secondarySurface.terminationFuture)
                        .addListener(new ReaderCloser(secondaryReader, 2), CameraExecutors.main());
            }
        }

        ((ProcessingStage) this.chatMessages).getClass();
    }

    public void promoteAndExecute() {
        byte[] bArr = HttpUtil.EMPTY_BYTES;
        ArrayList arrayList = new ArrayList<>();

        // at most 64 running calls and 5 per host
        synchronized (this) {
            // Walks the ready queue in order; a call whose host is at its limit stays queued, and
            // later calls for other hosts can pass it.
            Iterator it = ((ArrayDeque) notifier).iterator();
            it.getClass();

            while (it.hasNext()) {
                QueuedCall call = (QueuedCall) it.next();

                if (((ArrayDeque) chatMessages).size() >= 64) {
                    break;
                }
                if (call.hostCalls.get() < 5) {
                    it.remove();
                    call.hostCalls.incrementAndGet();
                    arrayList.add(call);
                    ((ArrayDeque) chatMessages).add(call);
                }
            }
            synchronized (this) {
                int reqCount = ((ArrayDeque) chatMessages).size();
                int preCount = ((ArrayDeque) shownKeys).size();
            }
        }

        int count = arrayList.size();
        for (int i = 0; i < count; i++) {
            QueuedCall call = (QueuedCall) arrayList.get(i);
            ThreadPoolExecutor executor;

            synchronized (this) {
                // The pool is made on first use and kept in service: no core threads, no thread
                // limit, 60-second keep-alive. Because the queue is a SynchronousQueue, each
                // execute goes to an idle thread or a new one.
                if ((ThreadPoolExecutor) service == null) {
                    TimeUnit timeThreads = TimeUnit.SECONDS;
                    SynchronousQueue<Runnable> queue = new SynchronousQueue<Runnable>();
                    String threadName = HttpUtil.LIBRARY_NAME + " Dispatcher";
                    NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, false);
                    service = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeThreads, queue, threadFactory);
                }
                executor = (ThreadPoolExecutor) service;
                executor.getClass();
            }

            call.getClass();
            HttpCall httpCall = call.call;
            MergedLibraryHelper dispatcher = httpCall.client.dispatcher;
            byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
            try {
                try {
                    // Calls are executed outside the lock. A rejected call gets an
                    // InterruptedIOException as its failure and then goes through onCallFinished,
                    // which promotes the queue again.
                    executor.execute(call);
                    continue;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException rejected = new InterruptedIOException("executor rejected");
                    rejected.initCause(e);
                    httpCall.finishWithError(rejected);
                    call.callback.onFailure(httpCall, rejected);
                }
            } catch (Throwable e) {
                // Any other throwable still finishes the call before it is rethrown, so the
                // running deque and host count stay in step.
                httpCall.client.dispatcher.onCallFinished(call);
                throw e;
            }
            httpCall.client.dispatcher.onCallFinished(call);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Collects unrelated static helpers in one companion object: media header parsing, coroutine
 * channel and flow factories, Compose UI functions, lazily created singletons and small file,
 * graph and TLS utilities. The AAC parser reads bits through readSamplingFrequency and the
 * sample-rate and channel tables, while computeFrameLength reads only the MPEG tables above it.
 * anyMatch goes through traverseGraph into the recursive dfsVisit, and
 * createSharedFlowWithDefaults feeds createSharedFlow. RenderIcon and RenderMessageItem both draw
 * their buttons through RenderPanel, and every composable here begins with a restart group and
 * ends by registering a restart lambda. The only shared mutable state is the singleton fields,
 * each filled under a class lock, and VIEW_MODEL_LOCK around view-model scope creation.
 */
package unnamed

import android.graphics.Paint
import androidx.compose.foundation.layout.PaddingValuesImpl
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import ru.alrotix.qky_bt.data.local.entity.Message

abstract class AppUtils2 {
    /**
     * Subclasses supply the label; none of the companion helpers calls it.
     */
    abstract fun getLabel(): String

    companion object {
        /**
         * Sampling rates indexed by the 4-bit frequency index of an AAC header.
         * readSamplingFrequency reads indices 0 to 12 from this array, so index 4 gives 44100, and
         * it handles 13 to 15 itself.
         */
        @JvmField
        val SAMPLE_RATES_AAC: IntArray = intArrayOf(
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000,
            11025, 8000, 7350
        )

        // Channel count by channel configuration, -1 where unsupported.
        @JvmField
        val AOT_CHANNEL_COUNTS: IntArray = intArrayOf(
            0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1
        )

        /**
         * These five fields each wrap a shared composable body in a ComposableLambda with its own
         * fixed key. They differ only in that key and in the body argument.
         */
        @JvmField
        val DEFAULT_SPACING: ComposableLambda = ComposableLambda(-5685472, SharedComposableBodies(3, 0.toByte()), false)

        @JvmField
        val TEXT_STYLE_SMALL: ComposableLambda = ComposableLambda(-1522919739, ComposableBody(0), false)

        @JvmField
        val TEXT_STYLE_BODY: ComposableLambda = ComposableLambda(974457992, IndexedComposableBody(0), false)

        @JvmField
        val TEXT_STYLE_TITLE: ComposableLambda = ComposableLambda(975611647, IndexedComposableBody(1), false)

        @JvmField
        val TEXT_STYLE_LABEL: ComposableLambda = ComposableLambda(1686002509, IndexedComposableBody(2), false)

        @JvmField
        val TEXT_STYLE_CAPTION: ComposableLambda = ComposableLambda(-731695892, IndexedComposableBody(3), false)

        /**
         * A single shared marker instance, told apart from others by the name string it carries.
         */
        @JvmField
        val REMOVED_TASK: NamedSymbol = NamedSymbol("REMOVED_TASK", 6)

        @JvmField
        val CLOSED_EMPTY: NamedSymbol = NamedSymbol("CLOSED_EMPTY", 6)

        /**
         * The three MIME strings for Layers I, II and III, in that order. No helper in this
         * companion reads them.
         */
        @JvmField
        val MPEG_AUDIO_MIME_TYPES: Array<String> =
            arrayOf<String>("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")

        /**
         * Base rates for sampleRateIndex 0 to 2. computeFrameLength halves them for MPEG-2 and
         * quarters them for MPEG-2.5, so 44100 becomes 22050 or 11025.
         */
        @JvmField
        val MPEG1_SAMPLE_RATES = intArrayOf(44100, 48000, 32000)

        /**
         * Each bitrate table has 14 entries, one for each bitrate index from 1 to 14, and is read
         * at bitrateIndex - 1. Indices 0 and 15 are rejected before any table is read.
         */
        @JvmField
        val MPEG1_L1_BITRATES = intArrayOf(
            32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000,
            288000, 320000, 352000, 384000, 416000, 448000
        )

        @JvmField
        val MPEG2_L1_BITRATES = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            144000, 160000, 176000, 192000, 224000, 256000
        )

        /**
         * Layer II rates for MPEG-1 headers.
         */
        @JvmField
        val MPEG1_L2_BITRATES = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            160000, 192000, 224000, 256000, 320000, 384000
        )

        /**
         * Layer III rates for MPEG-1 headers; index 9 reads entry 8, which is 128000.
         */
        @JvmField
        val MPEG1_L3_BITRATES = intArrayOf(
            32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000,
            128000, 160000, 192000, 224000, 256000, 320000
        )

        /**
         * Layers II and III share this one table for MPEG-2 and MPEG-2.5 headers.
         */
        @JvmField
        val MPEG2_L2_L3_BITRATES = intArrayOf(
            8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000,
            80000, 96000, 112000, 128000, 144000, 160000
        )

        @JvmField
        val NO_VALUE_STATE: NamedSymbol = NamedSymbol("NO_VALUE", 6)

        /**
         * Monitor that serializes the lookup and registration in getViewModelCoroutineScope.
         */
        @JvmField
        val VIEW_MODEL_LOCK = SyncLock(2)

        /**
         * Returns the scope stored on the view model under the job key. On first use it creates
         * that scope and registers it as a closeable.
         */
        @JvmStatic
        fun getViewModelCoroutineScope(viewModel: ViewModelBase): CloseableCoroutineScope {
            // Holding the lock across both the lookup and addCloseable makes check-then-create one
            // step. Without it, two threads could each see null and register different scopes.
            synchronized(VIEW_MODEL_LOCK) {
                var scope = viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as CloseableCoroutineScope?
                if (scope == null) {
                    // If the main dispatcher cannot be obtained, both exceptions are swallowed and
                    // the scope falls back to EmptyContext, so creating the scope does not fail.
                    var dispatcher: CoroutineContextBase = EmptyContext.INSTANCE
                    try {
                        dispatcher = MainDispatcherHolder.dispatcher.immediate
                    } catch (e: DispatcherUnavailableException) {
                    } catch (e: IllegalStateException) {
                    }
                    // The scope context is the chosen dispatcher combined with the job from
                    // createSupervisorJob.
                    scope = CloseableCoroutineScope(dispatcher.plus(RuntimeUtils.createSupervisorJob()))
                    // The scope is stored under the same key read above, so every later call
                    // returns this instance. It is closed together with the view model's other
                    // closeables.
                    viewModel.addCloseable(
                        "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
                        scope
                    )
                }
                return scope
            }
        }

        /**
         * Runs a depth-first traversal from every root and returns the handler's result. The
         * one-element array gives AnyMatchHandler a flag it can mutate across visits.
         */
        @JvmStatic
        fun anyMatch(
            roots: List<*>,
            neighbors: NeighborProvider,
            predicate: ValueCallback
        ): Boolean? {
            val result = BooleanArray(1)
            return traverseGraph(roots, neighbors, AnyMatchHandler(predicate, result, 0)) as Boolean?
        }

        /**
         * Uses double-checked locking. The unlocked first check avoids taking the lock once the
         * instance exists, and the second check inside the lock stops two threads that both saw
         * null from creating two instances.
         */
        @JvmStatic
        fun getInstance(): LazySingleton {
            if (LazySingleton.instance == null) {
                synchronized(LazySingleton::class.java) {
                    if (LazySingleton.instance == null) {
                        LazySingleton.instance = LazySingleton()
                    }
                }
            }
            return LazySingleton.instance as LazySingleton
        }

        /**
         * Detects the chipset vendor from build properties; every string is compared without
         * regard to case.
         */
        @JvmStatic
        fun isSpreadtrumDevice(): Boolean {
            // Because && binds tighter than ||, the result is true in three cases: on API 31 and
            // later the SoC manufacturer matches; or the lowercase hardware name starts with "ums"
            // on any brand; or the maker or brand is Itel and the hardware starts with "sp". For
            // example, an Itel phone with hardware "sp9863a" matches only through the last clause.
            return ((Build.VERSION.SDK_INT >= 31) &&
                    "Spreadtrum".equals(Build.SOC_MANUFACTURER, ignoreCase = true)) || StringExt.startsWith(
                Build.HARDWARE.lowercase(Locale.ROOT), "ums", false
            ) || (Build.MANUFACTURER.equals(
                "Itel",
                ignoreCase = true
            ) ||
                    Build.BRAND.equals("Itel", ignoreCase = true)
                    ) && StringExt.startsWith(Build.HARDWARE.lowercase(Locale.ROOT), "sp", false)
        }

        /**
         * Lazily creates one HandlerExecutor bound to the main looper, using the same
         * double-checked locking as getInstance.
         */
        @JvmStatic
        fun getHandlerInstance(): HandlerExecutor {
            if (SharedStatics.mainHandlerExecutor == null) {
                synchronized(SharedStatics::class.java) {
                    if (SharedStatics.mainHandlerExecutor == null) {
                        SharedStatics.mainHandlerExecutor = HandlerExecutor(Handler(Looper.getMainLooper()))
                    }
                }
            }
            return SharedStatics.mainHandlerExecutor as HandlerExecutor
        }

        /**
         * Reads an AAC AudioSpecificConfig bit by bit and returns its MIME string, sample rate and
         * channel count. For example, bytes 0x12 0x10 give object type 2, frequency index 4
         * (44100) and channel config 2, which yields mp4a.40.2, 44100 Hz and 2 channels.
         */
        @JvmStatic
        @Throws(MalformedContentException::class)
        fun parseAudioSpecificConfig(
            data: ParsableBits,
            preferAacInstance: Boolean
        ): AacConfig? {
            var audioObjectType = data.readBits(5)
            // Object type 31 is an escape value: the real type is 32 plus the next 6 bits, so an
            // escape followed by 0 gives type 32.
            if (audioObjectType == 31) {
                audioObjectType = data.readBits(6) + 32
            }
            var sampleRate = readSamplingFrequency(data)
            var channelConfig = data.readBits(4)

            // The MIME string is fixed here, before the branch below can replace audioObjectType.
            // For types 5 and 29 it therefore keeps 5 or 29.
            val mimeBase = "mp4a.40.$audioObjectType"
            // Types 5 and 29 carry a second sampling rate and an inner object type. That rate
            // replaces the one read above, and only inner type 22 also brings its own 4-bit
            // channel configuration.
            if (audioObjectType == 5 || audioObjectType == 29) {
                sampleRate = readSamplingFrequency(data)
                val extensionAudioObjectType = data.readBits(5)
                audioObjectType = if (extensionAudioObjectType == 31) data.readBits(6) + 32 else extensionAudioObjectType
                if (audioObjectType == 22) {
                    channelConfig = data.readBits(4)
                }
            }

            // When this flag is false, the remaining specific-config bits are left unread and only
            // the channel table check below applies.
            if (preferAacInstance) {
                // Only types 1 to 4, 6, 7, 17 and 19 to 23 pass this check; every other type
                // throws as unsupported.
                if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4 &&
                    audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17
                ) {
                    when (audioObjectType) {
                        19, 20, 21, 22, 23 -> {}
                        else -> throw MalformedContentException.unsupported("Unsupported audio object type: $audioObjectType")
                    }
                }
                // A set bit here only logs a warning, and parsing continues.
                if (data.readBit()) {
                    SharedDefaults.logWarning("AacUtil", "Unexpected frameLengthFlag = 1")
                }
                // A set bit here is followed by a 14-bit field, which is skipped unread.
                if (data.readBit()) {
                    data.skipBits(14)
                }
                // This third flag gates the extra fields skipped further down.
                val dependsOnCoreCoder: Boolean = data.readBit()
                // Channel configuration 0 is not handled on this path.
                // ErrorUtils.throwUnsupportedOperation is called, and null is returned if that
                // helper returns.
                if (channelConfig == 0) {
                    ErrorUtils.throwUnsupportedOperation()
                    return null
                }

                // GASpecificConfig.
                if (audioObjectType == 6 || audioObjectType == 20) {
                    data.skipBits(3)
                }
                // Skips 16 bits for type 22 and 3 bits for types 17, 19, 20 and 23, then one more
                // bit for every type.
                if (dependsOnCoreCoder) {
                    if (audioObjectType == 22) {
                        data.skipBits(16)
                    }
                    if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                        data.skipBits(3)
                    }
                    data.skipBits(1)
                }
                when (audioObjectType) {
                    17, 19, 20, 21, 22, 23 -> {
                        // Error protection specific configuration.
                        val epConfig: Int = data.readBits(2)
                        // epConfig values 0 and 1 are accepted; 2 and 3 throw as unsupported.
                        if (epConfig == 2 || epConfig == 3) {
                            throw MalformedContentException.unsupported("Unsupported epConfig: $epConfig")
                        }
                    }
                }
            }

            // channelConfig came from 4 bits, so it always falls inside the 16-entry table. When
            // the flag above was false, config 0 is not rejected and returns 0 channels.
            val channelCount = AOT_CHANNEL_COUNTS[channelConfig]
            if (channelCount == -1) {
                throw MalformedContentException.malformed(null, null)
            }
            return AacConfig(
                mimeBase,
                sampleRate,
                channelCount
            )
        }

        /**
         * Wraps the action in a suspend block and runs it through withContext with EmptyContext,
         * which adds nothing to the caller's context. Whatever withContext returns is passed back
         * unchanged.
         */
        @JvmStatic
        suspend fun runInScope(block: Action): Any? {
            val suspendBlock = SuspendBlockLambda(block, null, 11)
            return ContextHelpers.withContext(EmptyContext.INSTANCE, suspendBlock)
        }

        /**
         * Strips base and the dot that follows it from name. For example, name a.b.c with base a.b
         * gives c, name equal to base gives ROOT, and a root base returns name unchanged.
         */
        @JvmStatic
        fun relativeTo(name: QualifiedName, base: QualifiedName): QualifiedName {
            if (name != base && !base.isRoot()) {
                val path = name.asString()
                val basePath = base.asString()
                // The dot check stops a sibling with a longer segment from matching. For example,
                // a.bc starts with "a.b", but the next character is 'c', so name comes back
                // unchanged.
                if (!StringExt.startsWith(path, basePath, false) || path[basePath.length] != '.') {
                    return name
                }
            }
            // This point is reached only when name lies under base, when name equals base, or when
            // base is root.
            if (!base.isRoot()) {
                if (name == base) {
                    return QualifiedName.ROOT
                }
                return QualifiedName(name.asString().substring(base.asString().length + 1))
            }
            return name
        }

        /**
         * A button-like composable. It records which arguments changed, resolves omitted ones to
         * defaults, animates elevation from the interaction state, and draws a Surface with a
         * button semantics modifier around the placement content.
         */
        @JvmStatic
        fun RenderPanel(
            info: Action,
            modifier: Modifier2?,
            selected: Boolean,
            shape: q24?,
            size: ox?,
            iconSize: ButtonElevationSpec?,
            layout: PaddingValuesImpl?,
            placement: ComposableLambda?,
            composer: Composer,
            changed: Int,
            originalExpr: Int
        ) {
            // Everything up to endRestartGroup runs inside one restart group, so the scope
            // registered at the end can rerun this call on its own.
            composer.startRestartGroup(650121315)
            // dirty packs 3 bits per argument, and info's slot occupies bits 1 to 3. If the
            // caller's slot is zero, 4 records a change and 2 records none; otherwise the caller's
            // bits are kept.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(info)) 4 else 2) or changed else changed
            val modifierDefault = originalExpr and 2
            var modifierValue = modifier
            // Bit 2 of originalExpr means modifier was omitted. Its slot is then forced so it
            // never counts as changed, and the default is filled in further down.
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val selectedDefault = originalExpr and 4
            var selectedValue = selected
            if (selectedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(selected)) 256 else 128)
            }
            var shapeValue = shape
            // For shape, colors and elevation, an omitted argument (bits 8, 0x10 and 0x20) records
            // the unchanged value, 1024, 8192 or 65536. The real value is only known after
            // defaults run.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((originalExpr and 8) == 0 && composer.changed(shape)) 2048 else 1024)
            }
            var colorsValue = size
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((originalExpr and 0x10) == 0 && composer.changed(size)) 16384 else 8192)
            }
            var elevationValue = iconSize
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((originalExpr and 0x20) == 0 && composer.changed(iconSize)) 131072 else 65536)
            }
            // The 0x40 and 0x100 slots belong to arguments that this function fixes as null; they
            // are still checked with composer.changed(null).
            if ((originalExpr and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
            }
            val paddingDefault = originalExpr and 0x80
            var paddingValue = layout
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(layout)) 8388608 else 4194304)
            }
            if ((originalExpr and 0x100) != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(placement)) 536870912 else 268435456)
            }
            // The mask picks bit 0 and each slot's unchanged bit (2, 16, 128, and so on). The call
            // is skipped only when every one of those bits is set, bit 0 is clear, and the
            // composer allows skipping.
            if ((dirty and 0x12492493) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Default values are computed between startDefaults and endDefaults. On a forced
                // rerun (bit 0 of changed) with valid defaults, the stored values are kept and
                // only the defaulted slots are cleared.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((originalExpr and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((originalExpr and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((originalExpr and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    // The defaults are the root modifier, selected set to true, a shape from
                    // ShapeTokens, colors derived from the theme local, a new ButtonElevationSpec
                    // and the standard content padding.
                    if (modifierDefault != 0) {
                        modifierValue = ModifierRoot.INSTANCE
                    }
                    if (selectedDefault != 0) {
                        selectedValue = true
                    }
                    if ((originalExpr and 8) != 0) {
                        shapeValue = ShapeTokens.shapeFor(5, composer)
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((originalExpr and 0x10) != 0) {
                        colorsValue = ButtonDefaultsHolder.defaultColors(
                            composer.consume(qi0.a) as pi0
                        )
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((originalExpr and 0x20) != 0) {
                        elevationValue = ButtonElevationSpec()
                        dirty = dirty and 0x70000.inv()
                    }
                    if (paddingDefault != 0) {
                        paddingValue = ButtonDefaultsHolder.CONTENT_PADDING
                    }
                }
                composer.endDefaults()
                composer.startReplaceGroup(-239156623)
                // The interaction source is remembered once, so the same instance survives
                // recomposition. The elevation collector further down keeps watching that same
                // source.
                var interactionSlot = composer.rememberedValue()
                val empty = EmptyValues.EMPTY
                if (interactionSlot === empty) {
                    interactionSlot = InteractionSourceImpl()
                    composer.updateRememberedValue(interactionSlot)
                }
                val interactionSource = interactionSlot as InteractionSourceImpl
                composer.end(false)
                // colorsValue must be non-null here, because it is filled in only when bit 0x10
                // requests the default; a caller that clears that bit must pass colors.
                // selectedValue picks between the normal and disabled container and content
                // colors.
                val containerColor = if (selectedValue) colorsValue!!.containerColor else colorsValue!!.disabledContainerColor
                val contentColor = if (selectedValue) colorsValue.contentColor else colorsValue.disabledContentColor
                composer.startReplaceGroup(-239150048)
                val elevationState: AnimationStateHolder?
                if (elevationValue == null) {
                    elevationState = null
                } else {
                    // Moves the selected slot (dirty bits 7 to 9) to bits 1 to 3 and the elevation
                    // slot (bits 16 to 18) to bits 7 to 9, for the checks in shouldUpdate.
                    val elevationDirty = ((dirty shr 6) and 0xe) or ((dirty shr 9) and 0x380)
                    var interactionsSlot = composer.rememberedValue()
                    if (interactionsSlot === empty) {
                        interactionsSlot = SnapshotListImpl()
                        composer.updateRememberedValue(interactionsSlot)
                    }
                    val interactions = interactionsSlot as SnapshotListImpl
                    // A new collector is remembered whenever the interaction source changes. It
                    // feeds interactions into the snapshot list that is read just below.
                    val sourceChanged = composer.changed(interactionSource)
                    var collectSlot = composer.rememberedValue()
                    if (sourceChanged || collectSlot === empty) {
                        collectSlot = InteractionCollectorLambda(interactionSource, interactions, null, 12)
                        composer.updateRememberedValue(collectSlot)
                    }
                    EffectRunner.launchedEffect(composer, collectSlot as SuspendBlock, interactionSource)
                    val lastInteraction = CollectionUtils.lastOrNull(interactions) as InteractionEvent?
                    val target: Float
                    // The target is 1 only when the panel is selected and the last recorded
                    // interaction is a HoverEvent. A press, any other event or an empty list gives
                    // 0.
                    if (!selectedValue || lastInteraction is PressEvent || lastInteraction !is HoverEvent) {
                        target = 0.0f
                    } else {
                        target = 1.0f
                    }
                    var animatableSlot = composer.rememberedValue()
                    // The animatable is created once from the first target. After that, only the
                    // launched effect moves it.
                    if (animatableSlot === empty) {
                        animatableSlot = AnimatableValue(DpValue(target), VectorConverters.DP, null, 12)
                        composer.updateRememberedValue(animatableSlot)
                    }
                    val animatable = animatableSlot as AnimatableValue
                    val targetDp = DpValue(target)
                    // True when the animatable, target, selected flag, elevation spec or last
                    // interaction changed. The bit tests on the repacked slots let a change the
                    // caller already reported count without asking the composer again.
                    val shouldUpdate = composer.changedInstance(animatable) or composer.changedFloat(target) or
                            ((((elevationDirty and 0xe) xor 6) > 4 && composer.changedBoolean(selectedValue)) || (elevationDirty and 6) == 4) or
                            (if ((((elevationDirty and 0x380) xor 0x180) <= 256 || !composer.changed(elevationValue)) && (elevationDirty and 0x180) != 256) false else true) or
                            composer.changedInstance(lastInteraction)
                    var effectSlot = composer.rememberedValue()
                    val animation: AnimatableValue
                    // If nothing changed, the stored effect block is reused. Otherwise a new block
                    // capturing the current inputs replaces it.
                    if (!shouldUpdate && effectSlot !== empty) {
                        animation = animatable
                    } else {
                        animation = animatable
                        val effect = ElevationAnimationLambda(animation, target, selectedValue, elevationValue, lastInteraction, null)
                        composer.updateRememberedValue(effect)
                        effectSlot = effect
                    }
                    // The effect is keyed on the target Dp, so the animation block restarts each
                    // time the target switches between 0 and 1.
                    EffectRunner.launchedEffect(composer, effectSlot as SuspendBlock, targetDp)
                    elevationState = animation.state
                }
                composer.end(false)
                // Reads the current animated Dp, or 0 when there is no elevation spec.
                val elevation = if (elevationState != null) (elevationState.valueState.value as DpValue).value else 0.0f
                val semanticsModifier = SemanticsModifiers.semantics(modifierValue, false, SemanticsLambdas.BUTTON_ROLE)
                val content = ButtonContentLambda(contentColor, paddingValue, placement, 0)
                // (dirty and 0x1f8e) forwards the info, selected and shape slots unchanged, and
                // shifting by 6 moves bits 19 to 21 into 25 to 27. The final argument 64 is passed
                // as a fixed value.
                SurfaceComposables.surface(
                    info, semanticsModifier, selectedValue, shapeValue, containerColor, contentColor, 0.0f, elevation,
                    null, interactionSource, GraphHandler.rememberComposableLambda(956488494, content, composer), composer,
                    (dirty and 0x1f8e) or (0xe000000 and (dirty shl 6)), 64
                )
            }
            // A null scope means there is nothing to restart. Otherwise the lambda captures the
            // resolved values together with the original changed and originalExpr, and a rerun
            // uses them.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ButtonRestartLambda(
                    info, modifierValue, selectedValue, shapeValue, colorsValue, elevationValue, paddingValue,
                    placement, changed, originalExpr
                )
            }
        }

        /**
         * Maps a capacity code and an overflow policy to a channel. The codes are -2 for buffered,
         * -1 for conflated, 0 for rendezvous and Int.MAX_VALUE for unlimited; any other value is a
         * fixed buffer size.
         */
        @JvmStatic
        fun createChannel(
            capacity: Int,
            flags: Int,
            onBufferOverflow: OverflowStrategy?
        ): BufferedChannelImpl? {
            var capacity = capacity
            var onBufferOverflow: OverflowStrategy? = onBufferOverflow
            // Flag bit 1 forces capacity 0 and flag bit 2 forces SUSPEND, so the values passed for
            // omitted arguments are ignored.
            if ((flags and 1) != 0) {
                capacity = 0
            }
            if ((flags and 2) != 0) onBufferOverflow = OverflowStrategy.SUSPEND

            when (capacity) {
                -2 -> {                   // BUFFERED
                    // BUFFERED with SUSPEND gives a channel with the default capacity. With
                    // DROP_OLDEST it gives ConflatedChannelImpl(1, DROP_OLDEST).
                    if (onBufferOverflow == OverflowStrategy.SUSPEND) {
                        return BufferedChannelImpl(ChannelFactory.DEFAULT_CAPACITY)
                    } else {
                        return ConflatedChannelImpl(1, onBufferOverflow)
                    }
                }
                -1 -> {                    // CONFLATED
                    // CONFLATED accepts only SUSPEND, which becomes a one-slot DROP_OLDEST
                    // channel. Any other policy goes to argumentFailed, and null is returned if
                    // that helper returns.
                    if (onBufferOverflow == OverflowStrategy.SUSPEND) {
                        return ConflatedChannelImpl(1, OverflowStrategy.DROP_OLDEST)
                    }
                    Failures.argumentFailed("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    return null
                }
                0 -> {
                    // Rendezvous channel
                    if (onBufferOverflow == OverflowStrategy.SUSPEND) return BufferedChannelImpl(0)
                    // A rendezvous request with a dropping policy becomes a one-slot channel with
                    // that policy.
                    return ConflatedChannelImpl(1, onBufferOverflow)
                }
                Int.MAX_VALUE -> { // UNLIMITED
                    // Unlimited ignores the overflow policy entirely.
                    return BufferedChannelImpl(Int.MAX_VALUE)
                }
                else -> {
                    // For example, capacity 5 with SUSPEND gives BufferedChannelImpl(5), while
                    // capacity 5 with DROP_OLDEST gives ConflatedChannelImpl(5, DROP_OLDEST).
                    return if (onBufferOverflow == OverflowStrategy.SUSPEND)
                        BufferedChannelImpl(capacity)
                    else
                        ConflatedChannelImpl(capacity, onBufferOverflow)
                }
            }
        }

        /**
         * Draws cfg as basic text with a pointer-input modifier keyed on onTypingStarted. Both the
         * pointer block and the layout callback are built around one remembered state.
         */
        @JvmStatic
        fun RenderBottomBar(
            cfg: AnnotatedText,
            modifier: Modifier2?,
            theme: TextStyleSpec?,
            isAdmin: Boolean,
            userId: Int,
            keyboardHeight: Int,
            onSend: ValueCallback?,
            onTypingStarted: ValueCallback?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-246609449)
            // Unlike the other composables, dirty is built without consulting changed first. Only
            // cfg, theme and onTypingStarted are compared; the other slots get fixed constant
            // bits.
            val dirty = changed or (if (composer.changed(cfg)) 4 else 2) or 0x30 or
                    (if (composer.changed(theme)) 256 else 128) or 0x1b6c00 or
                    (if (composer.changedInstance(onTypingStarted)) 8388608 else 4194304)
            var modifierValue: Modifier2?
            var onSendValue: ValueCallback?
            var isAdminValue = isAdmin
            var userIdValue = userId
            var keyboardHeightValue = keyboardHeight
            // When skipped, the caller's modifier and onSend are the values kept for the restart
            // lambda.
            if ((0x492493 and dirty) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                modifierValue = modifier
                onSendValue = onSend
            } else {
                val noOp = IgnoringCallback.INSTANCE
                var stateSlot = composer.rememberedValue()
                val empty = EmptyValues.EMPTY
                if (stateSlot === empty) {
                    // The state starts as null and is shared by the pointer block and the layout
                    // callback created below.
                    stateSlot = StateFactory.mutableState(null, PolicyHolder.STRUCTURAL)
                    composer.updateRememberedValue(stateSlot)
                }
                val layoutState = stateSlot as MutableStateRef
                // The pointer block is rebuilt when the onTypingStarted slot (bits 22 to 24) holds
                // exactly its changed value, 0x800000, or when nothing has been remembered yet.
                val callbackChanged = (0x1c00000 and dirty) == 8388608
                var pointerSlot = composer.rememberedValue()
                if (callbackChanged || pointerSlot === empty) {
                    pointerSlot = PointerInputLambda(layoutState, onTypingStarted, null, 15)
                    composer.updateRememberedValue(pointerSlot)
                }
                val pointerBlock = pointerSlot as SuspendBlock
                val root = ModifierRoot.INSTANCE
                val pointerModifier = PointerInputModifiers.pointerInput(root, onTypingStarted, pointerBlock)
                var layoutSlot = composer.rememberedValue()
                if (layoutSlot === empty) {
                    layoutSlot = StateSetterLambda(3, layoutState)
                    composer.updateRememberedValue(layoutSlot)
                }
                // Only the pointer modifier and the layout callback vary between calls; the
                // remaining arguments are constants.
                GraphHandler.basicText(
                    cfg, pointerModifier, theme, layoutSlot as ValueCallback, 1, true, Int.MAX_VALUE, 0, null,
                    composer, (dirty and 0xe38e) or 0x1b0000, 896
                )
                // From here on, the restart lambda receives these constants instead of the
                // caller's onSend, modifier, userId, isAdmin and keyboardHeight.
                onSendValue = noOp
                modifierValue = root
                userIdValue = 1
                isAdminValue = true
                keyboardHeightValue = Int.MAX_VALUE
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextRestartLambda(
                    cfg, modifierValue, theme, isAdminValue, userIdValue, keyboardHeightValue, onSendValue,
                    onTypingStarted, changed
                )
            }
        }

        @JvmStatic
        fun createDefaultInstance(): JobImpl {
            // Builds a JobImpl with argument true and attaches no parent.
            val instance = JobImpl(true)
            instance.initParent(null)
            return instance
        }

        /**
         * Shows an anchored menu for the status. It uses a remembered MenuState and a dismiss
         * action built once around that state, and passes status.isEnabled() along.
         */
        @JvmStatic
        fun RenderStatusText(
            status: ChatRoomConfig,
            theme: ComposableLambda?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1985516685)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(status)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(theme)) 32 else 16)
            }
            // 0x13 covers bit 0 and the status and theme slots. The call is skipped when both
            // slots report unchanged (18) and the composer allows skipping.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                var stateSlot = composer.rememberedValue()
                val empty = EmptyValues.EMPTY
                if (stateSlot === empty) {
                    stateSlot = MenuState()
                    composer.updateRememberedValue(stateSlot)
                }
                val menuState = stateSlot as MenuState
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === empty) {
                    // Built once and reused, so the dismiss action always refers to the same
                    // remembered MenuState.
                    dismissSlot = MenuDismissLambda(menuState, 0)
                    composer.updateRememberedValue(dismissSlot)
                }
                // Shifting by 12 and masking with 0x70000 moves the theme slot from bits 4 to 6
                // into bits 16 to 18. 0x36 is ORed in as a constant.
                ContextHelpers.anchoredMenu(
                    menuState, dismissSlot as Action, MenuContentLambda(25, status, menuState), null,
                    status.isEnabled(), theme, composer, ((dirty shl 12) and 0x70000) or 0x36
                )
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StatusRestartLambda(status, changed, 6, theme)
            }
        }

        /**
         * Uses the same anchored-menu pattern as RenderStatusText, except that the enabled state
         * comes from selected and the menu content is built from style.
         */
        @JvmStatic
        fun RenderBadge(
            style: MenuItemSpec,
            selected: Boolean,
            content: ComposableLambda?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(2103477555)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(style)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // 0x93 covers bit 0 and the style, selected and content slots. 146 means all three
            // report unchanged.
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                var stateSlot = composer.rememberedValue()
                val empty = EmptyValues.EMPTY
                if (stateSlot === empty) {
                    stateSlot = MenuState()
                    composer.updateRememberedValue(stateSlot)
                }
                val menuState = stateSlot as MenuState
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === empty) {
                    dismissSlot = MenuDismissLambda(menuState, 1)
                    composer.updateRememberedValue(dismissSlot)
                }
                val dismiss = dismissSlot as Action
                val menuContent = MenuContentLambda(26, menuState, style)
                // Shifting by 9 moves the selected slot from bits 4 to 6 into 13 to 15 and the
                // content slot from bits 7 to 9 into 16 to 18; the masks keep only those two.
                val shifted = dirty shl 9
                ContextHelpers.anchoredMenu(
                    menuState, dismiss, menuContent, null, selected, content, composer,
                    (0xe000 and shifted) or 0x36 or (shifted and 0x70000)
                )
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BadgeRestartLambda(style, selected, content, changed)
            }
        }

        /**
         * Renders a game duel message card. It parses the game payload, builds a ranked summary of
         * scores, and draws a title, one row per player, a play button or a played note, the time
         * and, optionally, a status icon.
         */
        @JvmStatic
        fun RenderMessageItem(
            message: Message,
            selfIdHint: String,
            calendar: Boolean,
            avatarUrl: Action,
            activesShort: ValueCallback,
            composer: Composer,
            changed: Int
        ) {
            val shape = SharedDefaults.DEFAULT_SHAPE
            val rowArrangement = SharedDefaults.START_ARRANGEMENT
            val centerVertically = AlignmentDefaults.CENTER_VERTICALLY
            composer.startRestartGroup(-764836667)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(message)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(selfIdHint)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(calendar)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(avatarUrl)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(activesShort)) 16384 else 8192)
            }
            // Five slots are checked. 9362 (0x2492) means every slot reports unchanged and bit 0
            // is clear.
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val colors = composer.consume(ae3.c) as sr3
                val accent = (composer.consume(ae3.c) as sr3).C
                // The payload is parsed again only when message.gameData changes. A null result
                // takes the fallback branch.
                val gameChanged = composer.changed(message.gameData)
                var gameSlot = composer.rememberedValue()
                val empty = EmptyValues.EMPTY
                if (gameChanged || gameSlot === empty) {
                    gameSlot = GameSaveJson.fromJsonString(message.gameData)
                    composer.updateRememberedValue(gameSlot)
                }
                val game = gameSlot as GameState2?
                val root = ModifierRoot.INSTANCE
                // In the fallback, a single text line is shown. The restart scope is closed and
                // registered here with variant 2, because the function returns before reaching the
                // shared ending.
                if (game == null) {
                    composer.startReplaceGroup(-447298300)
                    val secondary = colors.t
                    val fontSize = TextUnits.sp(13)
                    TextComposables.text(
                        "\ud83c\udfae \u0412\u044b\u0437\u043e\u0432 \u043d\u0435 \u043e\u0442\u043e\u0431\u0440\u0430\u0437\u0438\u043b\u0441\u044f",
                        androidx.compose.foundation.layout.a.k(root, 0.0f, 6.0f, 1), secondary, fontSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056
                    )
                    composer.end(false)
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = MessageRestartLambda(message, selfIdHint, calendar, avatarUrl, activesShort, changed, 2)
                    }
                    return
                }
                composer.startReplaceGroup(-448948771)
                composer.end(false)
                // The summary also depends on selfIdHint, through isSelf and alreadyPlayed, so a
                // changed selfIdHint slot (32 within 0x70) rebuilds it as well.
                val summaryChanged = composer.changed(game) or ((dirty and 0x70) == 32)
                var summarySlot = composer.rememberedValue()
                if (summaryChanged || summarySlot === empty) {
                    val scores = game.results
                    val entries = ArrayList<Any?>(scores.size)
                    // Each results entry becomes a DuelEntry holding the player id, score, ticks,
                    // verified flag, and whether the key equals selfIdHint.
                    for (entry in scores.entries) {
                        val key = entry.key as String
                        val value = entry.value as CheckedEntry
                        val score = value.score
                        val count = value.ticks
                        val valid = value.verified
                        val isSelf = Equality.areEqual(key, selfIdHint)
                        entries.add(DuelEntry(key, score, count, valid, isSelf))
                    }
                    val selector = ScoreSelectorLambda(11)
                    // Entries are ordered by EntryComparator, using ScoreSelectorLambda and the
                    // game. Only entries whose valid flag is not false (true or null) can lead.
                    val sorted = CollectionUtils.sortedWith(entries, EntryComparator(selector, game))
                    val validEntries = ArrayList<Any?>()
                    val iterator = sorted.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (!Equality.areEqual((item as DuelEntry).valid, false)) {
                            validEntries.add(item)
                        }
                    }
                    val leader = CollectionUtils.firstOrNull(validEntries) as DuelEntry?
                    val tied = validEntries.size > 1 && leader != null && (validEntries[1] as DuelEntry).score == leader.score
                    // Counts as played whenever selfIdHint is a key in results, even if that entry
                    // is invalid.
                    val alreadyPlayed = scores.containsKey(selfIdHint)
                    // winnerId and draw test sorted.size, which includes invalid entries, while
                    // the tie check looks only at valid ones.
                    val winnerId = if (sorted.size > 1 && leader != null && !tied) leader.playerId else null
                    val draw = sorted.size > 1 && tied
                    val gameType = game.game
                    val gameName = GameSaveJson.GAME_NAMES.get(gameType) as String?
                    val title = gameName ?: "\u0418\u0433\u0440\u0430"
                    summarySlot = DuelSummary(sorted, alreadyPlayed, winnerId, draw, title)
                    composer.updateRememberedValue(summarySlot)
                }
                val summary = summarySlot as DuelSummary
                val cardModifier = androidx.compose.foundation.a.b(
                    ClipModifiers.clip(
                        androidx.compose.foundation.layout.a.k(
                            androidx.compose.foundation.layout.c.d(root, 0.94f), 0.0f, 4.0f, 1
                        ), r24.a(16.0f)
                    ), colors.l, shape
                )
                // When calendar is true, the border uses the accent at half alpha; otherwise it
                // uses colors.n.
                val borderColor = if (calendar) ColorValue.withAlpha(0.5f, accent) else colors.n
                val borderedModifier = androidx.compose.foundation.layout.a.i(
                    BorderModifiers.border(cardModifier, 1.0f, borderColor, r24.a(16.0f)), 14.0f
                )
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(SharedDefaults.TOP_ARRANGEMENT, AlignmentDefaults.START, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnModifier = ComposeModifiers.materialize(composer, borderedModifier)
                val columnFactory = NodeSetters.CONSTRUCTOR
                // Emits the column node: startReusableNode, then createNode on first composition
                // or useNode afterwards, then measure policy, locals, compound hash and modifier.
                // The matching end(true) closes the column after its children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                RuntimeUtils.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy)
                RuntimeUtils.set(composer, NodeSetters.SET_LOCALS, columnLocals)
                val setColumnHash = NodeSetters.SET_HASH
                // The hash setter runs only when inserting or when the stored hash differs from
                // the current one.
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnHash)) {
                    NodeUpdates.updateCompoundHash(columnHash, composer, columnHash, setColumnHash)
                }
                RuntimeUtils.set(composer, NodeSetters.SET_MODIFIER, columnModifier)
                val title = summary.title
                val duelEntries = summary.entries
                TextComposables.text(
                    "\ud83c\udfae " + title + " \u2014 \u0434\u0443\u044d\u043b\u044c", null, colors.s,
                    TextUnits.sp(15), null, Weights.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131026
                )
                val subtitleColor = colors.t
                val subtitleSize = TextUnits.sp(11)
                TextComposables.text(
                    "\u041e\u0434\u043d\u0430 \u0440\u0430\u0441\u043a\u043b\u0430\u0434\u043a\u0430 \u043d\u0430 \u0434\u0432\u043e\u0438\u0445, \u043e\u0434\u043d\u0430 \u043f\u043e\u043f\u044b\u0442\u043a\u0430",
                    androidx.compose.foundation.layout.a.m(root, 0.0f, 2.0f, 0.0f, 0.0f, 13), subtitleColor,
                    subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(root, 10.0f))
                // With no entries, a placeholder line is shown. The else branch opens an empty
                // replace group so both paths open and close one group.
                if (duelEntries.isEmpty()) {
                    composer.startReplaceGroup(-2099112180)
                    TextComposables.text(
                        "\u0415\u0449\u0451 \u043d\u0438\u043a\u0442\u043e \u043d\u0435 \u0438\u0433\u0440\u0430\u043b",
                        null, colors.u, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3078, 0, 131058
                    )
                } else {
                    composer.startReplaceGroup(-2101940589)
                }
                composer.end(false)
                composer.startReplaceGroup(-2007368757)
                // Each entry becomes a row node; the end(true) at the bottom of the loop closes
                // that row.
                for (entry in duelEntries as List<DuelEntry>) {
                    val rowModifier = androidx.compose.foundation.layout.a.j(
                        androidx.compose.foundation.a.b(
                            ClipModifiers.clip(
                                androidx.compose.foundation.layout.a.m(
                                    androidx.compose.foundation.layout.c.d(root, 1.0f), 0.0f, 0.0f, 0.0f, 4.0f, 7
                                ), r24.a(10.0f)
                            ), colors.m, shape
                        ), 10.0f, 8.0f
                    )
                    val rowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocalMap()
                    val rowNodeModifier = ComposeModifiers.materialize(composer, rowModifier)
                    val rowFactory = NodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy)
                    RuntimeUtils.set(composer, NodeSetters.SET_LOCALS, rowLocals)
                    val setRowHash = NodeSetters.SET_HASH
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowHash)) {
                        NodeUpdates.updateCompoundHash(rowHash, composer, rowHash, setRowHash)
                    }
                    RuntimeUtils.set(composer, NodeSetters.SET_MODIFIER, rowNodeModifier)
                    val isSelf = entry.isSelf
                    val playerId = entry.playerId
                    val valid = entry.valid
                    // The row for selfIdHint shows a fixed label; every other player's name comes
                    // from activesShort.
                    val name = if (isSelf) "\u0412\u044b" else activesShort.call(playerId) as String
                    val nameColor = colors.s
                    val nameSize = TextUnits.sp(14)
                    TextComposables.text(
                        name, WeightModifiers.fillWeight(), nameColor, nameSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 3072, 0, 131056
                    )
                    val scoreText = entry.score.toString()
                    val invalid = false
                    val scoreColor: Long
                    // A valid flag of exactly false (not null) marks an invalid score, which is
                    // shown in secondary color with a line-through.
                    if (Equality.areEqual(valid, invalid)) {
                        scoreColor = colors.t
                    } else {
                        scoreColor = colors.s
                    }
                    TextComposables.text(
                        scoreText, null, scoreColor, TextUnits.sp(14), null, Weights.emphasized, null, 0L,
                        if (Equality.areEqual(valid, invalid)) TextDecorations.lineThrough else null, null, 0L, 0,
                        false, 0, 0, null, composer, 199680, 0, 130770
                    )
                    val label: String?
                    if (Equality.areEqual(valid, invalid)) {
                        label = "\u043d\u0435 \u0441\u0445\u043e\u0434\u0438\u0442\u0441\u044f"
                    } else if (Equality.areEqual(playerId, summary.winnerId)) {
                        label = "\u043f\u043e\u0431\u0435\u0434\u0430"
                    } else if (summary.draw) {
                        label = "\u043d\u0438\u0447\u044c\u044f"
                    } else {
                        label = null
                    }
                    if (label != null) {
                        composer.startReplaceGroup(-1996607460)
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.p(root, 8.0f))
                        val labelColor: Long
                        if (Equality.areEqual(valid, invalid)) {
                            labelColor = colors.B
                        } else {
                            labelColor = colors.D
                        }
                        TextComposables.text(
                            label, null, labelColor, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 3072, 0, 131058
                        )
                    } else {
                        composer.startReplaceGroup(-2000987047)
                    }
                    composer.end(false)
                    composer.end(true)
                }
                composer.end(false)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(root, 4.0f))
                val footerPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48)
                val footerHash = composer.compoundKeyHash
                val footerLocals = composer.currentLocalMap()
                val footerModifier = ComposeModifiers.materialize(composer, root)
                val footerFactory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(footerFactory)
                } else {
                    composer.useNode()
                }
                RuntimeUtils.set(composer, NodeSetters.SET_MEASURE_POLICY, footerPolicy)
                RuntimeUtils.set(composer, NodeSetters.SET_LOCALS, footerLocals)
                val setFooterHash = NodeSetters.SET_HASH
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), footerHash)) {
                    NodeUpdates.updateCompoundHash(footerHash, composer, footerHash, setFooterHash)
                }
                RuntimeUtils.set(composer, NodeSetters.SET_MODIFIER, footerModifier)
                // Players who have not played get a play button drawn by RenderPanel. originalExpr
                // 366 (0x16E) requests defaults for modifier, selected (so it becomes true),
                // shape, elevation and the two null slots, while colors and padding are passed in.
                if (!summary.alreadyPlayed) {
                    composer.startReplaceGroup(-1203027574)
                    RenderPanel(
                        avatarUrl, null, false, null,
                        ButtonDefaultsHolder.colors(
                            accent, (composer.consume(qi0.a) as pi0).b,
                            0L, 0L, composer, 12
                        ), null, PaddingValuesImpl(18.0f, 6.0f, 18.0f, 6.0f), SharedStatics.PLAY_BUTTON_CONTENT,
                        composer, ((dirty shr 9) and 0xe) or 0x30c00000, 366
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1202572928)
                    TextComposables.text(
                        "\u0412\u044b \u0443\u0436\u0435 \u0441\u044b\u0433\u0440\u0430\u043b\u0438", null,
                        colors.t, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3078, 0, 131058
                    )
                    composer.end(false)
                }
                Spacers.spacer(composer, WeightModifiers.fillWeight())
                val timestamp = message.timestamp
                val locale = Locale.getDefault()
                // The timestamp is treated as epoch milliseconds and shown as 24-hour HH:mm in the
                // default locale.
                val time = SimpleDateFormat("HH:mm", locale).format(Date(timestamp))
                TextComposables.text(
                    time, null, colors.t, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 3072, 0, 131058
                )
                // The status icon is drawn only when calendar is true.
                if (calendar) {
                    composer.startReplaceGroup(-1202154211)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.p(root, 4.0f))
                    StatusIcons.statusIcon(message.status, colors.y, colors.C, composer, 0)
                } else {
                    composer.startReplaceGroup(-1207853065)
                }
                composer.end(false)
                // These two end(true) calls close the footer row and then the card column.
                composer.end(true)
                composer.end(true)
            }

            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            // The full path registers the restart lambda with 3, while the fallback path uses 2.
            scope.updateBlock = MessageRestartLambda(message, selfIdHint, calendar, avatarUrl, activesShort, changed, 3)
        }

        /**
         * Keeps a PinnableItem for value and theme and keeps its index and parent link current.
         * The item is then provided to arrowIcon as the local pinnable container.
         */
        @JvmStatic
        fun ProvideState(
            value: Any?,
            index: Int,
            theme: PinnableItemList?,
            arrowIcon: ComposableLambda?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-2079116560)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(value)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(theme)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(arrowIcon)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val inputsChanged = composer.changed(value) or composer.changed(theme)
                var itemSlot = composer.rememberedValue()
                val empty = EmptyValues.EMPTY
                // A new item is remembered whenever value or theme changes; otherwise the existing
                // one is reused.
                if (inputsChanged || itemSlot === empty) {
                    itemSlot = PinnableItem(value, theme)
                    composer.updateRememberedValue(itemSlot)
                }
                val item = itemSlot as PinnableItem
                val indexState = item.indexState
                val pinnedHandle = item.pinnedHandle
                val parentState = item.parentPinnable
                // The index is written on every composition, so reordering updates the item
                // without replacing it.
                indexState.setIntValue(index)
                val local = PinnableLocals.LOCAL_PINNABLE_CONTAINER
                var parent = composer.consume(local) as PinnableItem?
                val snapshot = SnapshotOps.currentSnapshot()
                val observer = if (snapshot != null) snapshot.readObserver() else null
                // The parent link is changed with snapshot read observation turned off. The
                // finally block restores the previous state even if pin or release throws.
                val previous = SnapshotOps.makeCurrentNonObservable(snapshot)
                try {
                    if (parent !== parentState.value as PinnableItem?) {
                        parentState.value = parent
                        // Only an item that is itself pinned (pinsCount above 0) moves its pin: it
                        // releases the parent it had pinned, pins the new parent, and stores that
                        // parent, which may be null.
                        if (item.pinsCount.getIntValue() > 0) {
                            val pinned = pinnedHandle.value as PinnableItem?
                            if (pinned != null) {
                                pinned.release()
                            }
                            if (parent != null) {
                                parent.pin()
                            } else {
                                parent = null
                            }
                            pinnedHandle.value = parent
                        }
                    }
                } finally {
                    SnapshotOps.restoreNonObservable(snapshot, previous, observer)
                }
                val itemChanged = composer.changed(item)
                var disposeSlot = composer.rememberedValue()
                if (itemChanged || disposeSlot === empty) {
                    disposeSlot = PinDisposeLambda(item, 7)
                    composer.updateRememberedValue(disposeSlot)
                }
                // The effect is keyed on the item, so its dispose block runs when the item is
                // replaced or leaves composition.
                EffectRunner.disposableEffect(item, disposeSlot as ValueCallback, composer)
                // Children inside arrowIcon see this item as their pinnable container.
                LocalProviders.provide(local.provides(item), arrowIcon, composer, ((dirty shr 6) and 0x70) or 8)
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PinRestartLambda(value, index, theme, arrowIcon, changed)
            }
        }

        /**
         * Validates the arguments and builds the shared flow. The buffer capacity is replay plus
         * extraBufferCapacity.
         */
        @JvmStatic
        fun createSharedFlow(
            replay: Int,
            extraBufferCapacity: Int,
            onBufferOverflow: OverflowStrategy?
        ): SharedFlowImpl? {
            if (replay >= 0) {
                if (extraBufferCapacity >= 0) {
                    // When both counts are zero there is nothing that a dropping policy could
                    // drop, so only SUSPEND is accepted.
                    if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != OverflowStrategy.SUSPEND) {
                        ValueErrors.illegalArgumentWith(
                            onBufferOverflow,
                            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                        )
                        return null
                    }
                    // For example, replay 1 with extra Int.MAX_VALUE overflows to a negative sum,
                    // which is then raised to Int.MAX_VALUE.
                    val bufferCapacity0: Int = extraBufferCapacity + replay
                    /* coerce to MAX_VALUE on overflow */
                    val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0
                    return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
                }
                // A negative extra capacity or replay goes to requireFailed, and null is returned
                // if that helper returns.
                Failures.requireFailed("extraBufferCapacity cannot be negative, but was $extraBufferCapacity")
                return null
            }
            Failures.requireFailed("replay cannot be negative, but was $replay")
            return null
        }

        /**
         * Flag bits stand in for omitted arguments: bit 1 sets replay to 0, bit 2 sets extra to 0,
         * and bit 4 sets SUSPEND. The result is then checked by createSharedFlow.
         */
        @JvmStatic
        fun createSharedFlowWithDefaults(
            replay: Int,
            extraBufferCapacity: Int,
            onBufferOverflow: OverflowStrategy?,
            flags: Int
        ): SharedFlowImpl? {
            var replay = replay
            var extraBufferCapacity = extraBufferCapacity
            var onBufferOverflow: OverflowStrategy? = onBufferOverflow
            if ((flags and 1) != 0) replay = 0
            if ((flags and 2) != 0) extraBufferCapacity = 0
            if ((flags and 4) != 0) onBufferOverflow = OverflowStrategy.SUSPEND

            return createSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
        }

        @JvmStatic
        fun createPaint(): PaintWrapper {
            // Wraps a new Paint created with flags 7.
            return PaintWrapper(Paint(7))
        }

        /**
         * A text-button variant that resolves shape, colors and padding and then calls RenderPanel
         * with no elevation spec, so no elevation animation runs.
         */
        @JvmStatic
        fun RenderIcon(
            info: Action,
            modifier: Modifier2?,
            selected: Boolean,
            shape: q24?,
            size: ox?,
            iconSize: PaddingValuesImpl?,
            image: ComposableLambda?,
            composer: Composer,
            changed: Int,
            originalExpr: Int
        ) {
            composer.startRestartGroup(-2106428362)
            val dirtyInfo = if ((changed and 6) == 0) changed or (if (composer.changedInstance(info)) 4 else 2) else changed
            val modifierDefault = originalExpr and 2
            var modifierValue = modifier
            val dirtyModifier = if (modifierDefault != 0) {
                dirtyInfo or 0x30
            } else {
                dirtyInfo or (if (composer.changed(modifier)) 32 else 16)
            }
            val selectedDefault = originalExpr and 4
            var selectedValue = selected
            val dirtySelected = if (selectedDefault != 0) {
                dirtyModifier or 0x180
            } else {
                dirtyModifier or (if (composer.changedBoolean(selected)) 256 else 128)
            }
            // Fixed bits are ORed in for the slots that this function does not compare itself.
            val dirty = dirtySelected or 0x6db2400
            var colorsValue: ox?
            var paddingValue: PaddingValuesImpl?
            var shapeValue: q24?
            if ((0x12492493 and dirty) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                colorsValue = size
                paddingValue = iconSize
                shapeValue = shape
            } else {
                composer.startDefaults()
                val panelDirty: Int
                // On a forced rerun with valid defaults, the shape, colors and padding that were
                // passed in are kept.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    colorsValue = size
                    paddingValue = iconSize
                    panelDirty = dirty and 0xfc00.inv()
                    shapeValue = shape
                } else {
                    // Otherwise shape, colors and padding always take the text-button defaults,
                    // whatever was passed. Modifier and selected take their defaults only when
                    // omitted.
                    modifierValue = if (modifierDefault != 0) ModifierRoot.INSTANCE else modifierValue
                    selectedValue = if (selectedDefault != 0) true else selectedValue
                    shapeValue = ShapeTokens.shapeFor(5, composer)
                    val scheme = composer.consume(qi0.a) as pi0
                    val cached = scheme.cachedTextButtonColors
                    // The colors are built once per color scheme and cached on it, so later calls
                    // reuse the same object.
                    if (cached == null) {
                        val transparent = ColorValue.transparent
                        colorsValue = ox(
                            transparent, qi0.d(scheme, 26), transparent,
                            ColorValue.withAlpha(0.38f, qi0.d(scheme, 18))
                        )
                        scheme.cachedTextButtonColors = colorsValue
                    } else {
                        colorsValue = cached
                    }
                    // Clears bits 10 to 15, the shape and colors slots, before forwarding.
                    panelDirty = dirty and 0xfc00.inv()
                    paddingValue = ButtonDefaultsHolder.TEXT_CONTENT_PADDING
                }
                composer.endDefaults()
                // originalExpr 0 tells RenderPanel that every value is supplied. The 0x7ffffffe
                // mask clears bit 0 and bit 31 of the forwarded bits.
                RenderPanel(
                    info, modifierValue, selectedValue, shapeValue, colorsValue, null, paddingValue, image, composer,
                    panelDirty and 0x7ffffffe, 0
                )
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the resolved shape, colors and padding together with
                // the original flags.
                scope.updateBlock = TextButtonRestartLambda(
                    info,
                    modifierValue,
                    selectedValue,
                    shapeValue,
                    colorsValue,
                    paddingValue,
                    image,
                    changed,
                    originalExpr,
                )
            }
        }

        /**
         * Stores into a ring buffer by masking the index, so the array size must be a power of
         * two. For example, size 8 and index 10 give slot 10 and 7, which is 2.
         */
        @JvmStatic
        fun setElement(
            os: Array<Any?>,
            index: Long,
            element: Any?
        ) {
            os[index.toInt() and (os.size - 1)] = element
        }

        /**
         * A toIndex equal to size is allowed, as an exclusive end; anything larger goes to
         * throwIndexOutOfBounds.
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex <= size) return
            ErrorUtils.throwIndexOutOfBounds("toIndex ($toIndex) is greater than size ($size).")
        }

        /**
         * Deletes children first and the directory last. It returns true only if every deletion
         * succeeded.
         */
        @JvmStatic
        fun deleteRecursively(dir: File): Boolean {
            if (dir.isDirectory) {
                // A null from listFiles, as on an I/O error, returns false without deleting
                // anything.
                val fileList: Array<File> = dir.listFiles() ?: return false
                var success: Boolean = true
                for (file in fileList) {
                    // Making the recursive call before && keeps every child attempted even after
                    // an earlier failure.
                    success = deleteRecursively(file) && success
                }
                return dir.delete() && success
            }
            // For a plain file, a file that is already gone also counts as success.
            return dir.delete() || !dir.exists()
        }

        /**
         * One visited set is shared across all roots, so a node reachable from several roots is
         * handled only once. handler.result() is read after every root is done.
         */
        @JvmStatic
        fun traverseGraph(
            roots: List<*>,
            neighbors: NeighborProvider,
            handler: GraphHandler
        ): Any? {
            // dfsVisit uses the holder's content as a HashSet of the nodes already seen.
            val visited = TaggedHolder(22)
            for (node in roots) {
                dfsVisit(node, neighbors, visited, handler)
            }
            return handler.result()
        }

        @JvmStatic
        fun getDefaultInstance(): DefaultSingleton {
            if (DefaultSingleton.instance == null) {
                synchronized(DefaultSingleton::class.java) {
                    if (DefaultSingleton.instance == null) {
                        DefaultSingleton.instance = DefaultSingleton()
                    }
                }
            }
            return DefaultSingleton.instance as DefaultSingleton
        }

        /**
         * A recursive visit: beforeChildren decides whether to descend, and afterChildren runs
         * after all neighbors. For edges a→b, a→c and b→c from root a, the order is before a,
         * before b, before c, after c, after b, after a, and the second reach of c stops at the
         * visited set.
         */
        @JvmStatic
        fun dfsVisit(
            node: Any?,
            neighbors: NeighborProvider,
            visited: TaggedHolder,
            handler: GraphHandler
        ) {
            // A null node throws IllegalArgumentException with a message that names the parameter.
            if (node == null) {
                val result: Array<Any?> = arrayOfNulls<Any>(3)
                result[0] = "current"
                result[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS"
                result[2] = "doDfs"
                throw IllegalArgumentException(
                    String.format(
                        "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                        *result
                    )
                )
            }

            // add returns false for a node already seen, which also stops cycles. A false from
            // beforeChildren prunes the subtree and skips afterChildren for that node.
            if (!(visited.content as HashSet<Any?>).add(node) || !handler.beforeChildren(node)) return
            for (neighbor in neighbors.getNeighbors(node)) {
                dfsVisit(neighbor, neighbors, visited, handler)
            }
            handler.afterChildren(node)
        }

        /**
         * Emits every element of the channel to the collector. With consume set, the channel is
         * cancelled both on normal completion and on failure.
         */
        @JvmStatic
        suspend fun consumeEach(
            collector: FlowEmitter,
            channel: ChannelApi,
            consume: Boolean
        ): Any {
            // A ThrowingEmitter rethrows its stored error before anything is read from the
            // channel.
            if (collector is ThrowingEmitter) {
                throw collector.error
            }
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (failure: Throwable) {
                // A cancellation is passed to the channel as it is; any other failure is wrapped
                // in a CancellationException with the failure as its cause. The original failure
                // is rethrown either way.
                if (consume) {
                    // cancel producer if needed
                    var cause: CancellationException? = null
                    if (failure is CancellationException) {
                        cause = failure
                    }
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(failure)
                    }
                    channel.cancel(cause)
                }
                throw failure
            }
            // On normal completion, the channel is cancelled with no cause.
            if (consume) {
                channel.cancel(null)
            }
            return UnitValue.INSTANCE
        }

        @JvmStatic
        fun createEnumEntries(entries: Array<Enum<*>>): EnumEntriesImpl {
            return EnumEntriesImpl(entries)
        }

        /**
         * Builds child constraints from the packed constraints in sourceWidth. The width comes
         * from requiredSize clamped into the allowed range, and the height is limited by both the
         * source and maxAllowedForSize.
         */
        @JvmStatic
        fun constrainSize(
            sourceWidth: Long,
            preferZoomIn: Boolean,
            contentScale: Int,
            requiredSize: Float
        ): Long {
            val unbounded = Int.MAX_VALUE
            var maxWidth: Int
            // The source max width is used only when preferZoomIn is true or contentScale is 2,
            // and the width is bounded; otherwise the width starts unbounded.
            if (!preferZoomIn && contentScale != 2 || !ConstraintsOps.hasBoundedWidth(sourceWidth)) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = ConstraintsOps.maxWidth(sourceWidth)
            }
            // For example, with source width 0 to 500, requiredSize 120.3, preferZoomIn false and
            // contentScale 0, maxWidth starts unbounded. The ceiling is 121, and coerceIn(121, 0,
            // MAX) gives a max width of 121.
            if (ConstraintsOps.minWidth(sourceWidth) != maxWidth) {
                maxWidth = RangeUtils.coerceIn(
                    MathUtils.ceilToInt(requiredSize), ConstraintsOps.minWidth(sourceWidth), maxWidth
                )
            }
            val maxHeight = ConstraintsOps.maxHeight(sourceWidth)
            val minWidth = Math.min(0, 262142)
            val cappedWidth: Int
            if (maxWidth == Int.MAX_VALUE) {
                cappedWidth = Int.MAX_VALUE
            } else {
                // Finite widths are capped at 262142 before the height limit is looked up.
                cappedWidth = Math.min(maxWidth, 262142)
            }
            val allowedHeight = SharedStatics.maxAllowedForSize(if (cappedWidth == Int.MAX_VALUE) minWidth else cappedWidth)
            // An unbounded source height stays unbounded; otherwise the smaller of the two limits
            // wins.
            val cappedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(allowedHeight, maxHeight) else unbounded
            return SharedStatics.createConstraints(minWidth, cappedWidth, Math.min(allowedHeight, 0), cappedHeight)
        }

        @JvmStatic
        fun createChannelFlow(
            flow: FusibleFlow,
            context: CoroutineContextBase,
            capacity: Int,
            onBufferOverflow: OverflowStrategy
        ): FlowSource {
            // Returns the flow itself when no buffering is requested (capacity 0 or -3) and the
            // policy is SUSPEND. Every other combination is wrapped together with the given
            // context.
            if (capacity == 0 || capacity == -3) {
                if (onBufferOverflow == OverflowStrategy.SUSPEND) return flow
            }

            return ChannelFlowImpl(flow, context, capacity, onBufferOverflow)
        }

        /**
         * Builds handshake info from an SSL session. It checks the cipher suite and protocol, then
         * copies the local and peer certificate arrays into immutable lists.
         */
        @JvmStatic
        fun parseSession(sslSession: SSLSession): HandshakeInfo? {
            val emptyList = EmptyListImpl.INSTANCE

            val cipherSuiteString = sslSession.cipherSuite
            // A missing cipher suite goes to stateFailed, and null is returned if that helper
            // returns.
            if (cipherSuiteString == null) {
                Failures.stateFailed("cipherSuite == null")
                return null
            }
            // The two NULL cipher suite names are rejected through IoErrors.fail.
            if ("TLS_NULL_WITH_NULL_NULL" == cipherSuiteString || "SSL_NULL_WITH_NULL_NULL" == cipherSuiteString) {
                IoErrors.fail("cipherSuite == $cipherSuiteString")
                return null
            }
            val cipherSuite = CipherSuiteSpec.REGISTRY.forJavaName(cipherSuiteString)

            val tlsVersionString = sslSession.protocol
            if (tlsVersionString == null) {
                Failures.stateFailed("tlsVersion == null")
                return null
            }
            // A protocol of "NONE" is rejected the same way.
            if ("NONE" == tlsVersionString) {
                IoErrors.fail("tlsVersion == NONE")
                return null
            }
            val tlsVersion = TlsVersions.forJavaName(tlsVersionString)

            // An unverified peer yields an empty peer list instead of an exception; a null array
            // also gives the empty list.
            val peerCertificates: List<*> = try {
                val peer = sslSession.peerCertificates
                if (peer != null) ImmutableLists.of(*peer) else emptyList
            } catch (e: SSLPeerUnverifiedException) {
                emptyList
            }

            val localCertificates = sslSession.localCertificates
            // Peer certificates are handed over through a ConstantListSupplier built around the
            // list that was already copied.
            return HandshakeInfo(
                tlsVersion,
                cipherSuite,
                if (localCertificates != null) ImmutableLists.of(*localCertificates) else emptyList,
                ConstantListSupplier(1, peerCertificates)
            )
        }

        /**
         * Returns the byte length of the MPEG audio frame whose 32-bit header is id, or -1 for an
         * invalid header. For example, 0xFFFB9064 is MPEG-1 Layer III at bitrate index 9 (128000),
         * 44100 Hz, no padding, giving 144 × 128000 / 44100 = 417 bytes.
         */
        @JvmStatic
        fun computeFrameLength(
            id: Int
        ): Int {
            // The top 11 bits must all be set.
            if ((id and -0x200000) != -0x200000) {
                return -1
            }
            val versionIndex: Int = (id ushr 19) and 3
            // Version index 1 is reserved and rejected.
            if (versionIndex == 1) {
                return -1
            }
            val layerIndex: Int = (id ushr 17) and 3
            // Layer index 0 is reserved and rejected.
            if (layerIndex == 0) {
                return -1
            }
            val bitrateIndex: Int = (id ushr 12) and 15
            if (bitrateIndex == 0 || bitrateIndex == 0xF) {
                // Disallow "free" bitrate.
                return -1
            }
            val sampleRateIndex: Int = (id ushr 10) and 3
            // Sample rate index 3 is reserved and rejected.
            if (sampleRateIndex == 3) {
                return -1
            }
            var sampleRate: Int = MPEG1_SAMPLE_RATES[sampleRateIndex]
            if (versionIndex == 2) {
                // MPEG-2
                sampleRate /= 2
            } else if (versionIndex == 0) {
                // MPEG-2.5
                sampleRate /= 4
            }
            val padding: Int = (id ushr 9) and 1
            if (layerIndex == 3) {
                // Layer I (layerIndex = 3).
                val bitrate: Int =
                    if (versionIndex == 3)
                        MPEG1_L1_BITRATES[bitrateIndex - 1]
                    else
                        MPEG2_L1_BITRATES[bitrateIndex - 1]
                return (12 * bitrate / sampleRate + padding) * 4
            } else {
                // Layer II (layerIndex = 2) or III (layerIndex = 1).
                val bitrate: Int
                if (versionIndex == 3) {
                    // MPEG-1
                    bitrate =
                        if (layerIndex == 2)
                            MPEG1_L2_BITRATES[bitrateIndex - 1]
                        else
                            MPEG1_L3_BITRATES[bitrateIndex - 1]
                    return 144 * bitrate / sampleRate + padding
                } else {
                    // MPEG-2.x
                    bitrate = MPEG2_L2_L3_BITRATES[bitrateIndex - 1]
                    if (layerIndex == 1) {
                        // MPEG-2 and MPEG-2.5 Layer III use factor 72 instead of 144. For example,
                        // 64000 bit/s at 22050 Hz gives 72 × 64000 / 22050 = 208 bytes.
                        return 72 * bitrate / sampleRate + padding
                    } else {
                        return 144 * bitrate / sampleRate + padding
                    }
                }
            }
        }

        /**
         * Reads a 4-bit index: 0 to 12 map through SAMPLE_RATES_AAC, 15 means an explicit 24-bit
         * rate follows, and 13 or 14 are malformed.
         */
        @JvmStatic
        @Throws(MalformedContentException::class)
        fun readSamplingFrequency(data: ParsableBits): Int {
            val frequencyIndex = data.readBits(4)
            if (frequencyIndex == 15) {
                // Checks that 24 bits remain before reading the explicit rate, so a truncated
                // header fails as malformed.
                if (data.bitsLeft() < 24) {
                    throw MalformedContentException.malformed(null, "AAC header insufficient data")
                }
                return data.readBits(24)
            } else if (frequencyIndex < 13) {
                return SAMPLE_RATES_AAC[frequencyIndex]
            } else {
                throw MalformedContentException.malformed(null, "AAC header wrong Sampling Frequency Index")
            }
        }
    }
}

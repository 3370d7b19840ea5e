/*
 * Runs one of many small jobs chosen by the kind code, each reading its input from the single
 * value field and returning its result from invoke. Kind 2 decodes a still image with
 * BitmapFactory in two passes, a bounds pass then a full decode with subsampling and density
 * scaling, and applies EXIF rotation or mirroring afterwards. Kind 10 decodes a GIF into a
 * GifDrawable. Other kinds iterate, force lazies, run callbacks, open databases, toggle player
 * volume, create a WebRTC answer or build a PeerConnectionFactory. Any Throwable, checked or not,
 * leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Map;
import java.util.Set;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.audio.JavaAudioDeviceModule;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.service.ChatService;

public final class ComputeTask implements Action {
    /**
     * Selects the branch of invoke: 0 to 16 have their own cases, 17 returns value unchanged, and
     * any other number builds a PeerConnectionFactory.
     */
    public final int kind;

    /**
     * Input for the chosen branch; each case casts it to the type it needs, so a kind paired with
     * the wrong value type fails with ClassCastException.
     */
    public final Object value;

    public ComputeTask(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                // Kinds 0 and 6 return an iterator over an Object array or an Iterable; kind 1
                // forces the LazyProvider's lazy value and returns it.
                case 0: return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) value);
                case 1: return (ProvidedValue) ((LazyProvider) value).lazyValue.getValue();
                case 2: {
                    LockedSuspendAction decodeJob = (LockedSuspendAction) value;
                    // The same Options object carries the results of the bounds pass (outWidth,
                    // outHeight, outMimeType, outConfig) into the settings for the full decode, so
                    // it must be the one used in both passes.
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    DecodeOptions options = decodeJob.options;
                    DecodeSource decodeSource = decodeJob.source;
                    // Read errors are kept in buffer.exception and checked after each pass over
                    // the stream, so an I/O failure is rethrown even when BitmapFactory itself
                    // returns normally.
                    CatchingSource buffer = new CatchingSource(decodeSource.source());
                    RealSource source = new RealSource(buffer);

                    // Bounds-only pass: BitmapFactory fills the out fields without allocating
                    // pixels. It reads through source.peek(), while the full decode later reads
                    // source itself.
                    bitmapOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new BufferInputStream(source.peek(), 1), null, bitmapOptions);
                    Exception exception = buffer.exception;
                    if (exception != null) {
                        throw exception;
                    }

                    // Switches back to real decoding for the second pass.
                    bitmapOptions.inJustDecodeBounds = false;
                    Paint paint = PaintCache.paint;
                    String outMimeType = bitmapOptions.outMimeType;
                    ExifPolicy exifPolicy = decodeJob.exifPolicy;
                    Set supportedMimeTypes = ExifMimeTypes.supported;
                    // Policy ordinal 0 never reads EXIF, 1 reads it only when outMimeType is
                    // non-null and in ExifMimeTypes.supported, and 2 always reads it.
                    int policy = exifPolicy.ordinal();
                    ExifData exifData;
                    if (policy == 0 || (policy == 1 && (outMimeType == null || !ExifMimeTypes.supported.contains(outMimeType)))) {
                        exifData = ExifData.NONE;
                    } else if (policy == 1 || policy == 2) {
                        boolean debug = ExifReader.DEBUG;
                        BufferInputStream bufferInputStream = new BufferInputStream(source.peek(), 1);
                        ExifStream exifStream = new ExifStream(bufferInputStream);
                        ExifReader exifReader = new ExifReader(exifStream);
                        int orientation = exifReader.readInt(1, "Orientation");
                        // EXIF orientations 2, 4, 5 and 7 include a mirror; the switch below maps
                        // 3 and 4 to 180, 5 and 8 to 270, 6 and 7 to 90 and anything else to 0, so
                        // orientation 7 yields rotation 90 with flipped true.
                        boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        int rotation;
                        switch (exifReader.readInt(1, "Orientation")) {
                            case 3:
                            case 4: {
                                rotation = 180;
                                break;
                            }
                            case 5:
                            case 8: {
                                rotation = 270;
                                break;
                            }
                            case 6:
                            case 7: {
                                rotation = 90;
                                break;
                            }
                            default: {
                                rotation = 0;
                                break;
                            }
                        }
                        exifData = new ExifData(rotation, flipped);
                    } else {
                        // Any other policy ordinal goes to Errors.unexpectedCase and the method
                        // then returns null.
                        Errors.unexpectedCase();
                        return null;
                    }
                    int degrees = exifData.rotationDegrees;
                    boolean mirrored = exifData.isFlipped;
                    // Rethrows any error from the EXIF read before the full decode starts.
                    Exception exception2 = buffer.exception;
                    if (exception2 != null) {
                        throw exception2;
                    }

                    bitmapOptions.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // A ColorSpace preference is applied only on API 26 and later, and only when
                    // the options name one.
                    if (sdkInt >= 26) {
                        ColorSpace colorSpace = options.colorSpace;
                        if (colorSpace != null) {
                            ColorSpaces.setPreferred(bitmapOptions, colorSpace);
                        }
                    }

                    bitmapOptions.inPremultiplied = options.premultiplied;
                    Context context = options.context;
                    TargetSize sourceSize = options.size;
                    Bitmap.Config bitmapConfig = options.config;
                    // Rotating or mirroring redraws the bitmap through a Canvas, so a hardware or
                    // unset config is replaced with ARGB_8888, a software config that the redraw
                    // can use.
                    if ((mirrored || degrees > 0) && (bitmapConfig == null || Delay.isHardware(bitmapConfig))) {
                        bitmapConfig = Bitmap.Config.ARGB_8888;
                    }

                    String outMimeType2 = bitmapOptions.outMimeType;
                    // JPEG has no alpha, so when allowed an ARGB_8888 request is narrowed to
                    // RGB_565 for JPEG input; a PNG keeps ARGB_8888.
                    if (options.allowRgb565 && bitmapConfig == Bitmap.Config.ARGB_8888 && Checks.areEqual(outMimeType2, "image/jpeg")) {
                        bitmapConfig = Bitmap.Config.RGB_565;
                    }

                    // If the bounds pass reported RGBA_F16 on API 26+, that wide format is kept
                    // unless HARDWARE was requested; this also overrides an RGB_565 choice made
                    // above.
                    if (sdkInt >= 26 && bitmapOptions.outConfig == Bitmap.Config.RGBA_F16 && bitmapConfig != Bitmap.Config.HARDWARE) {
                        bitmapConfig = Bitmap.Config.RGBA_F16;
                    }
                    bitmapOptions.inPreferredConfig = bitmapConfig;
                    AppUtils2 size = decodeSource.metadata();
                    // A source with DensityMetadata and an ORIGINAL target decodes at full
                    // resolution and lets BitmapFactory scale from the resource density to the
                    // display densityDpi (else branch); every other case computes sampling and
                    // scaling from the bounds.
                    if (!(size instanceof DensityMetadata && Checks.areEqual(sourceSize, TargetSize.ORIGINAL))) {
                        int outWidth = bitmapOptions.outWidth;
                        int outHeight;
                        // Unknown bounds (width or height not positive) turn off both subsampling
                        // and scaling.
                        if (outWidth <= 0 || (outHeight = bitmapOptions.outHeight) <= 0) {
                            bitmapOptions.inSampleSize = 1;
                            bitmapOptions.inScaled = false;
                        } else {
                            // For a 90 or 270 degree rotation the stored width becomes the
                            // displayed height, so the sides are swapped before comparing with the
                            // target: outWidth 4000, outHeight 3000 at 90 degrees gives srcWidth
                            // 3000, srcHeight 4000.
                            int srcWidth = (degrees == 90 || degrees == 270) ? outHeight : outWidth;
                            int srcHeight = (degrees == 90 || degrees == 270) ? outWidth : outHeight;
                            ScaleMode scale = options.scale;
                            TargetSize original = TargetSize.ORIGINAL;
                            // An ORIGINAL target keeps the source size; otherwise each side is
                            // resolved from the TargetSize dimension and the scale mode.
                            int dstWidth = Checks.areEqual(sourceSize, original) ? srcWidth : Dimensions.resolve(sourceSize.width, scale);
                            int dstHeight = Checks.areEqual(sourceSize, original) ? srcHeight : Dimensions.resolve(sourceSize.height, scale);
                            // Each ratio is rounded down to a power of two: 4000 / 1000 gives 4,
                            // and 3000 / 1000 gives 3 and so 2.
                            int widthRatio = Integer.highestOneBit(srcWidth / dstWidth);
                            int heightRatio = Integer.highestOneBit(srcHeight / dstHeight);
                            int sampleSize;
                            // Scale ordinal 0 takes the smaller ratio and 1 the larger, so ratios
                            // 4 and 2 give 2 or 4; a ratio of 0, from a source smaller than the
                            // target, is raised to 1 below.
                            int sampleMode = scale.ordinal();
                            if (sampleMode != 0) {
                                if (sampleMode != 1) {
                                    Errors.unexpectedCase();
                                    return null;
                                }
                                sampleSize = Math.max(widthRatio, heightRatio);
                            } else {
                                sampleSize = Math.min(widthRatio, heightRatio);
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1;
                            }
                            bitmapOptions.inSampleSize = sampleSize;
                            double sample = sampleSize;
                            // Scale still needed after subsampling, per side: with sample 2, 1000
                            // / (4000 / 2) = 0.5 and 1000 / (3000 / 2) ≈ 0.667.
                            double widthScale = dstWidth / (srcWidth / sample);
                            double heightScale = dstHeight / (srcHeight / sample);
                            int scaleMode = scale.ordinal();
                            double scaleFactor;
                            // Here ordinal 0 takes the larger factor and 1 the smaller, the
                            // opposite pairing to the sample size choice, so ordinal 0 gives 0.667
                            // in the example above.
                            if (scaleMode != 0) {
                                if (scaleMode != 1) {
                                    Errors.unexpectedCase();
                                    return null;
                                }
                                scaleFactor = Math.min(widthScale, heightScale);
                            } else {
                                scaleFactor = Math.max(widthScale, heightScale);
                            }
                            // With preventUpscale, a factor above 1 is capped at 1 so the image is
                            // never enlarged.
                            if (options.preventUpscale && scaleFactor > 1.0d) {
                                scaleFactor = 1.0d;
                            }
                            // Exactly 1.0 turns density scaling off; any other factor becomes an
                            // inDensity and inTargetDensity pair whose ratio target / density
                            // equals it.
                            boolean unscaled = scaleFactor == 1.0d;
                            bitmapOptions.inScaled = !unscaled;
                            if (!unscaled) {
                                if (scaleFactor > 1.0d) {
                                    // Enlarging: target is Integer.MAX_VALUE and density is
                                    // MAX_VALUE divided by the factor, so factor 2 gives a density
                                    // of about 1073741824.
                                    bitmapOptions.inDensity = NameFormatter.roundToInt(2147483647d / scaleFactor);
                                    bitmapOptions.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    // Shrinking: density is Integer.MAX_VALUE and target is
                                    // MAX_VALUE times the factor, so 0.5 gives about 1073741824;
                                    // having the largest int on one side keeps the rounding error
                                    // in the ratio small.
                                    bitmapOptions.inDensity = Integer.MAX_VALUE;
                                    bitmapOptions.inTargetDensity = NameFormatter.roundToInt(2147483647d * scaleFactor);
                                }
                            }
                        }
                    } else {
                        // Density path: no subsampling, and BitmapFactory scales by the display
                        // densityDpi over the source density.
                        bitmapOptions.inSampleSize = 1;
                        bitmapOptions.inScaled = true;
                        bitmapOptions.inDensity = ((DensityMetadata) size).density;
                        bitmapOptions.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    }

                    Bitmap decodeStream;
                    // On a decode failure the source is closed through StreamCloser.closeFinally
                    // with the error and the error is rethrown; on success the source is closed
                    // first and the buffered read error is checked afterwards.
                    try {
                        decodeStream = BitmapFactory.decodeStream(new BufferInputStream(source, 1), null, bitmapOptions);
                    } catch (Throwable e) {
                        StreamCloser.closeFinally(source, e);
                        throw e;
                    }
                    source.close();
                    Exception exception3 = buffer.exception;
                    if (exception3 != null) {
                        throw exception3;
                    }

                    if (decodeStream != null) {
                        // Tags the bitmap with the display density so the BitmapDrawable's
                        // intrinsic size matches its pixel size on this screen.
                        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
                        decodeStream.setDensity(densityDpi);
                        if (mirrored || degrees > 0) {
                            Matrix matrix = new Matrix();
                            // Mirror, then rotate, both about the centre, then shift so the mapped
                            // bounds start at the origin: a 100x50 bitmap rotated 90 degrees about
                            // (50, 25) maps to x 25..75, y -25..75, so the translation is (-25,
                            // 25).
                            float width = decodeStream.getWidth() / 2.0f;
                            float height = decodeStream.getHeight() / 2.0f;
                            if (mirrored) {
                                matrix.postScale(-1.0f, 1.0f, width, height);
                            }

                            if (degrees > 0) {
                                matrix.postRotate(degrees, width, height);
                            }

                            RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                            matrix.mapRect(rectF);
                            float left = rectF.left;
                            if (left != 0.0f || rectF.top != 0.0f) {
                                matrix.postTranslate(-left, -rectF.top);
                            }
                            Bitmap bitmap;
                            // A quarter turn swaps width and height in the output bitmap; a null
                            // source config falls back to ARGB_8888.
                            if (degrees == 90 || degrees == 270) {
                                bitmap = Bitmap.createBitmap(decodeStream.getHeight(), decodeStream.getWidth(), decodeStream.getConfig() == null ? Bitmap.Config.ARGB_8888 : decodeStream.getConfig());
                            } else {
                                bitmap = Bitmap.createBitmap(decodeStream.getWidth(), decodeStream.getHeight(), decodeStream.getConfig() == null ? Bitmap.Config.ARGB_8888 : decodeStream.getConfig());
                            }
                            new Canvas(bitmap).drawBitmap(decodeStream, matrix, PaintCache.paint);
                            // The untransformed bitmap is recycled once drawn, and decodeStream
                            // then refers to the transformed copy.
                            decodeStream.recycle();
                            decodeStream = bitmap;
                        }

                        Resources resources = context.getResources();
                        // The second argument is true whenever subsampling or density scaling was
                        // requested, for example inSampleSize 2, or inScaled on the density path.
                        return new DecodedImage(new BitmapDrawable(resources, decodeStream), bitmapOptions.inSampleSize > 1 || bitmapOptions.inScaled);
                    }

                    // A null bitmap with no buffered read error means the data could not be
                    // decoded; this is reported through Preconditions.fail.
                    Preconditions.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                }
                // Kinds 3 and 4 run a callback or an execute step and return the shared q45.a
                // result.
                case 3: {
                    ((CallbackRunner) value).callback.invoke();
                    return q45.a;
                }
                case 4: {
                    ((j95) value).execute();
                    return q45.a;
                }
                case 5: {
                    // Kind 5 returns true only when the list has items and the last visible index
                    // is more than two before the end: with totalCount 20, last index 17 gives
                    // true and 18 gives false; no visible items gives false.
                    ContactListController.LayoutInfo layout = ((ContactListController) value).layoutInfo();
                    int totalCount = layout.totalCount;
                    ListItemInfo lastItem;
                    if (totalCount != 0 && (lastItem = (ListItemInfo) ListUtils.lastOrNull(layout.visibleItems)) != null && lastItem.index < totalCount - 2) {
                        return true;
                    }
                    return false;
                }
                case 6: return ((Iterable) value).iterator();
                // Kind 7 opens with the name ":memory:", which SQLite treats as an in-memory
                // database.
                case 7: return ((DatabaseOpener) value).open(":memory:");
                case 8: return ((ServiceAccess) ((ChatNotificationHelper) value).service).obtain(34);
                // Kind 9 builds an OpenHelper from the config, passing a DatabaseHolder whose
                // database starts null, and applies the write-ahead logging setting before
                // returning the helper.
                case 9: {
                    DatabaseConfig config = (DatabaseConfig) value;
                    DatabaseHolder holder = new DatabaseHolder(16, false);
                    holder.database = null;

                    SQLiteOpenHelper helper = new OpenHelper(config.context, config.name, holder, config.callback);
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                    return helper;
                }
                case 10: {
                    // Kind 10 decodes a GIF with Movie; as in kind 2, the source is closed with
                    // the error on failure and closed normally on success.
                    GifDecodeJob gifJob = (GifDecodeJob) value;
                    DecodeSource decodeSource = gifJob.source;
                    DecodeOptions options = gifJob.options;

                    Object sharedState = GifByteSource.sharedState;
                    GifByteSource gifSource = new GifByteSource(decodeSource.source());
                    RealSource buffer = new RealSource(gifSource);
                    Movie movie;
                    try {
                        movie = Movie.decodeStream(buffer.inputStream());
                    } catch (Throwable e) {
                        StreamCloser.closeFinally(buffer, e);
                        throw e;
                    }
                    buffer.close();
                    // A null movie, or one with a non-positive width or height, is treated as a
                    // decode failure.
                    if (movie != null && movie.width() > 0 && movie.height() > 0) {
                        Bitmap.Config config;
                        // Opaque frames use RGB_565 when allowed; otherwise the configured config
                        // is used, with HARDWARE replaced by ARGB_8888 on API 26+.
                        if (movie.isOpaque() && options.allowRgb565) {
                            config = Bitmap.Config.RGB_565;
                        } else {
                            Bitmap.Config configured = options.config;
                            config = Build.VERSION.SDK_INT >= 26 && configured == Bitmap.Config.HARDWARE
                                    ? Bitmap.Config.ARGB_8888 : options.config;
                        }
                        ScaleMode scale = options.scale;
                        DecodeParameters parameters = options.parameters;
                        GifDrawable drawable = new GifDrawable(movie, config, scale);
                        Map entries = parameters.entries;
                        DecodedImage decoded = null;
                        // Parameter keys for a repeat count, animation callbacks or an animated
                        // transformation go to NotSupported.raise, and decoded stays null if that
                        // call returns.
                        if (entries.get("coil#repeat_count") != null) {
                            NotSupported.raise();
                        } else {
                            drawable.repeatCount = -1;
                            if (entries.get("coil#animation_start_callback") != null
                                    || entries.get("coil#animation_end_callback") != null
                                    || entries.get("coil#animated_transformation") != null) {
                                NotSupported.raise();
                            } else {
                                // Without such keys the drawable gets fixed defaults, and
                                // invalidateSelf makes it redraw with them.
                                drawable.animatedTransformation = null;
                                drawable.opacity = OpacityChange.UNCHANGED;
                                drawable.transformationEnabled = false;
                                drawable.invalidateSelf();
                                decoded = new DecodedImage(drawable, false);
                            }
                        }
                        return decoded;
                    }
                    Preconditions.fail("Failed to decode GIF.");
                    return null;
                }
                case 11: {
                    // Kind 11 maps mode ordinals 0 to 3 to the same boxed Integer; any other
                    // ordinal goes to Errors.unexpectedCase.
                    int ordinal = ((ModeProvider) value).mode().ordinal();
                    switch (ordinal) {
                        case 0:
                            return 0;
                        case 1:
                            return 1;
                        case 2:
                            return 2;
                        case 3:
                            return 3;
                        default:
                            Errors.unexpectedCase();
                            return null;
                    }
                }
                case 12: {
                    kotlinx.coroutines.Job ioDispatcher = ((SharedDatabaseState) value).dispatcher;
                    // Kind 12 returns false only while the job is active and not yet completed,
                    // true otherwise.
                    if (ioDispatcher.isActive() && !ioDispatcher.isCompleted()) {
                        return false;
                    }

                    return true;
                }
                case 13: {
                    ChatService chatService = (ChatService) value;
                    int requestCode = MainActivity.requestCode;
                    ChatRepository chatRepository = chatService.getRepository();
                    // Kind 13 launches a RepositoryTask on the repository's coroutine scope
                    // through CoroutineLauncher.launch.
                    CoroutineLauncher.launch(chatRepository.getScope(), null, new RepositoryTask(0, chatRepository, null, null), 3);

                    return q45.a;
                }
                case 14: {
                    PlayerEngine player = (PlayerEngine) (ExoPlayer) value;
                    // The thread check runs first; then volume is toggled: 0 becomes 1, and any
                    // other volume, such as 0.4, becomes 0.
                    player.checkThread();
                    float newVolume = 0.0f;
                    if (player.volume == 0.0f) {
                        newVolume = 1.0f;
                    }

                    player.setVolume(newVolume);
                    return q45.a;
                }
                case 15: {
                    PeerConnectionWrapper callSession = (PeerConnectionWrapper) value;
                    PeerConnection peerConnection = callSession.connection;
                    // Kind 15 creates an SDP answer on the session's PeerConnection with empty
                    // constraints, and AnswerObserver receives the result; without a connection
                    // nothing happens.
                    if (peerConnection != null) {
                        peerConnection.createAnswer(new AnswerObserver(peerConnection, callSession, 0), new MediaConstraints());
                    }

                    return q45.a;
                }
                case 16: {
                    ((MessageList) value).add("");
                    return q45.a;
                }
                // Kind 17 leaves the switch and returns value unchanged.
                case 17: break;
                // Kinds outside 0 to 17 initialise WebRTC for the process, then build a
                // PeerConnectionFactory whose audio module uses hardware echo cancellation and
                // noise suppression and reports recording errors to AudioErrorCallback.
                default: {
                    WebRtcMediaManager webRtcMediaManager = (WebRtcMediaManager) value;
                    Context context2 = webRtcMediaManager.context;
                    PeerConnectionFactory.InitializationOptions initOptions = PeerConnectionFactory.InitializationOptions.builder(context2).setEnableInternalTracer(false).createInitializationOptions();
                    PeerConnectionFactory.initialize(initOptions);

                    JavaAudioDeviceModule jdm = JavaAudioDeviceModule.builder(context2).setUseHardwareAcousticEchoCanceler(true).setUseHardwareNoiseSuppressor(true).setAudioRecordErrorCallback(new AudioErrorCallback(webRtcMediaManager)).createAudioDeviceModule();

                    PeerConnectionFactory.Builder builder = PeerConnectionFactory.builder().setAudioDeviceModule(jdm);
                    EglBase.Context eglBaseContext = webRtcMediaManager.getEglBase().getEglBaseContext();
                    // The encoder and decoder factories share the manager's EGL context; the two
                    // true flags enable the Intel VP8 encoder and H.264 High Profile.
                    PeerConnectionFactory.Builder encoderBuilder = builder.setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglBaseContext, true, true));
                    EglBase.Context eglBaseContext2 = webRtcMediaManager.getEglBase().getEglBaseContext();
                    PeerConnectionFactory peerConnectionFactory = encoderBuilder.setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBaseContext2)).setOptions(new PeerConnectionFactory.Options()).createPeerConnectionFactory();
                    return peerConnectionFactory;
                }
            }
            return value;
        } catch (Throwable thrown) {
            // Rethrows whatever a branch threw, including checked exceptions taken from
            // buffer.exception, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throw passes any Throwable through while the
        // compiler treats it as unchecked; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}

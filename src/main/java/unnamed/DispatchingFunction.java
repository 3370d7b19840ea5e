package unnamed;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.text.Charsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import ru.alrotix.qky_bt.data.local.entity.Message;

public final class DispatchingFunction implements to1 {
    public final int kind;
    public final Object target;

    public DispatchingFunction(PendingQueue pendingQueue, Object key) {
        this.kind = 12;
        this.target = pendingQueue;
    }

    @Override
    public final Object f(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.target;
            switch (this.kind) {
                case 0:
                    return obj == (AbstractCollectionBase) obj2 ? "(this Collection)" : String.valueOf(obj);
                case 1: {
                    AbstractMapBase map = (AbstractMapBase) obj2;
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    if (key == map) key = "(this Map)";
                    sb.append(key).append('=');
                    Object value = entry.getValue();
                    if (value == map) value = "(this Map)";
                    sb.append(value);
                    return sb.toString();
                }
                case 2: {
                    ReadableState valueHolder5 = (ReadableState) obj2;
                    DrawScope drawScope = (DrawScope) obj;
                    drawScope.getClass();
                    float px = drawScope.toPx(4.0f);
                    long j = ColorConstants.VALUE;
                    DrawScope.drawArc$default(drawScope, j, ((Number) valueHolder5.getValue()).floatValue(), 280.0f, false, 0L, 0L, new Stroke(px, 0.0f, 1, 0, 26), 880);
                    DrawScope.drawArc$default(drawScope, ColorValue.withAlpha(0.3f, j), ((Number) valueHolder5.getValue()).floatValue() + 180.0f, 100.0f, false, 0L, 0L, new Stroke(px, 0.0f, 1, 0, 26), 880);
                    return unit;
                }
                case 3: {
                    Context context = (Context) obj2;
                    Uri uri = (Uri) obj;
                    if (uri != null) {
                        try {
                            context.getContentResolver().takePersistableUriPermission(uri, 1);
                        } catch (Throwable unused) {
                        }
                        ContextActions.runInContext(context, new DispatchingFunction(uri, 5));
                    }
                    return unit;
                }
                case 4: {
                    ComicStyle comicStyle = (ComicStyle) obj2;
                    AppearanceSettings appearanceSettings = (AppearanceSettings) obj;
                    appearanceSettings.getClass();
                    return AppearanceSettings.copy(appearanceSettings, null, 0L, null, null, null, comicStyle, 31);
                }
                case 5: {
                    Uri uri2 = (Uri) obj2;
                    AppearanceSettings appearanceSettings2 = (AppearanceSettings) obj;
                    appearanceSettings2.getClass();
                    String uriString = uri2.toString();
                    return AppearanceSettings.copy(appearanceSettings2, null, 0L, BackgroundStyle.IMAGE, uriString, null, null, 51);
                }
                case 6: {
                    VideoTrack videoTrack = (VideoTrack) obj2;
                    SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) obj;
                    surfaceViewRenderer.getClass();
                    try {
                        videoTrack.removeSink(surfaceViewRenderer);
                    } catch (Throwable unused2) {
                    }
                    try {
                        surfaceViewRenderer.release();
                    } catch (Throwable unused3) {
                    }
                    return unit;
                }
                case 7: {
                    SharedPreferences sharedPreferences = (SharedPreferences) obj2;
                    if (((Boolean) obj).booleanValue()) {
                        sharedPreferences.edit().putBoolean("profile_pending", false).apply();
                        AppLogger.INSTANCE.d("Профиль", "Имя и вид профиля приняты сервером");
                    } else {
                        AppLogger.INSTANCE.e("Профиль", "Профиль пока не на сервере — повторю при подключении");
                    }
                    return unit;
                }
                case 8: {
                    List list = (List) obj2;
                    int intValue = (Integer) obj;
                    List list2 = (List) ListUtils.getOrNull(intValue, list);
                    if (list2 != null) {
                        Message message = (Message) ListUtils.firstOrNull(list2);
                        if (message != null) {
                            String uuid = message.getUuid();
                            if (uuid != null) {
                                return uuid;
                            }
                        }
                    }
                    return String.valueOf(intValue);
                }
                case 9: {
                    StreamState streamState = (StreamState) obj2;
                    IOException exception = (IOException) obj;
                    streamState.failed = true;
                    return unit;
                }
                case 10: {
                    CompletableFutureCache completableFutureCache = (CompletableFutureCache) obj2;
                    Void ignored = (Void) obj;
                    return completableFutureCache.value;
                }
                case 11: {
                    Dispatcher dispatcher = (Dispatcher) obj2;
                    dispatcher.handler.getClass();
                    dispatcher.dispatch(obj);
                    return unit;
                }
                case 12: {
                    PendingQueue pendingQueue = (PendingQueue) obj2;
                    Throwable error = (Throwable) obj;
                    pendingQueue.complete(null);
                    return unit;
                }
                case 13: {
                    ArrayList arrayList = (ArrayList) obj2;
                    kotlin.text.MatchResult tuple = (kotlin.text.MatchResult) obj;
                    tuple.getClass();
                    arrayList.add(tuple.getGroupValues().get(1));
                    return StringBuilderFactory.format(arrayList.size() - 1, "\u0000", "\u0000");
                }
                case 14: {
                    ListenerHolder listenerHolder = (ListenerHolder) obj2;
                    Object listener = obj;
                    listener.getClass();
                    listenerHolder.listener = listener;
                    return unit;
                }
                default: {
                    IdentityManager identityManager = (IdentityManager) obj2;
                    CachedPeerKey cachedPeerKey = (CachedPeerKey) obj;
                    cachedPeerKey.getClass();
                    String str = cachedPeerKey.getPublicKey();
                    String str2 = cachedPeerKey.getX25519();
                    str2.getClass();
                    identityManager.getClass();
                    str.getClass();
                    SecureRandom secureRandom = E2eCrypto.secureRandom;
                    String concat2 = identityManager.derivePublicKeyId().concat(identityManager.getPublicKeyHex());
                    String concat3 = str.concat(str2);
                    // Both sides hash the same ordered pair, so the safety number matches on each device.
                    byte[] bytes = "QKY-E2E-v1|safety|".concat(concat2.compareTo(concat3) < 0 ? concat2.concat(concat3) : concat3.concat(concat2)).getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                    digest.getClass();
                    IntProgression intProgression = Ranges.until(0, 6);
                    ArrayList arrayList2 = new ArrayList<>(CollectionSizes.sizeOrDefault(intProgression, 10));
                    IntIterator it = intProgression.iterator();
                    while (it.hasNext()) {
                        int nextInt = it.nextInt();
                        long j = 0;
                        for (int i = 0; i < 4; i++) {
                            j = (j << 8) | (((long) digest[(nextInt * 4) + i]) & 255);
                        }
                        arrayList2.add(StringUtils.padStart(5, String.valueOf(j % 100000)));
                    }
                    return ListUtils.joinToString(arrayList2, " ", null, null, null, 62);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DispatchingFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Rethrows checked exceptions (e.g. from MessageDigest) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

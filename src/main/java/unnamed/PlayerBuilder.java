/*
 * Holds player configuration filled with fixed defaults from a Context: four renderer suppliers
 * built from the context with indices 1 to 4, a looper, audio, seek, buffer and clock settings,
 * and timeout and priority values. Every field but released is final, so these values are set only
 * here.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public class PlayerBuilder {
    public final RendererSupplier audioRenderer;
    public final BufferDurations bufferDurations;
    public final long bufferForPlaybackMs;
    public final long bufferForRebufferMs;
    public final ClockSource clock;
    public final Context context;
    public final boolean handleAudioFocus;
    public final long idleTimeoutMs;
    public final String label;
    public final Looper looper;
    public final RendererSupplier metadataRenderer;
    public final boolean pauseAtEnd;
    public final long playerTimeoutMs;
    public final int priorityLevel;
    public final int repeatMode;
    /**
     * Not final and not set in the constructor, so it starts false.
     */
    public boolean released;
    public final SeekConfig seekParameters;
    public final RendererSupplier textRenderer;
    public final long videoTimeoutMs;
    public final RendererSupplier videoRenderer;
    public final AudioAttributesSpec audioAttributes;

    public PlayerBuilder(Context context) {
        RendererSupplier videoSupplier = new RendererSupplier(context, 1);
        RendererSupplier audioSupplier = new RendererSupplier(context, 2);
        RendererSupplier textSupplier = new RendererSupplier(context, 3);
        RendererSupplier metadataSupplier = new RendererSupplier(context, 4);
        // Throws NullPointerException for a null context before any field is assigned.
        context.getClass();
        this.context = context;
        this.videoRenderer = videoSupplier;
        this.audioRenderer = audioSupplier;
        this.textRenderer = textSupplier;
        this.metadataRenderer = metadataSupplier;
        int sdkInt = MathUtil.apiLevel;
        Looper myLooper = Looper.myLooper();
        // Uses the calling thread's looper, or the main looper when that thread has none.
        this.looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        this.audioAttributes = AudioAttributesSpec.DEFAULT;
        this.repeatMode = 1;
        this.handleAudioFocus = true;
        this.seekParameters = SeekConfig.DEFAULT;
        this.videoTimeoutMs = 5000L;
        this.playerTimeoutMs = 15000L;
        this.idleTimeoutMs = 3000L;
        // Both durations pass through toMicros before storage, unlike the plain long fields set
        // below.
        this.bufferDurations = new BufferDurations(MathUtil.toMicros(20L), MathUtil.toMicros(500L));
        this.clock = ClockSource.DEFAULT;
        this.bufferForPlaybackMs = 500L;
        this.bufferForRebufferMs = 2000L;
        this.pauseAtEnd = true;
        this.label = "";
        this.priorityLevel = -1000;
    }
}

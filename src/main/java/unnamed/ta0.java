package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import kotlin.coroutines.Continuation;

/**
 * The record button's gestures (its pointerInput block): a tap switches between a voice message
 * ("audio") and a video note ("video"); a long press opens the phone's recorder for it (the sound
 * recorder, or the front camera for at most a minute). While it is open the button shows
 * recording, the kind recorded is pending, and the recording it returns goes to onRecorded with
 * its length in milliseconds.
 */
public final class ta0 implements hp1 {
    private final Context context;
    private final km results;
    private final k13 mediaKind;
    private final k13 recording;
    private final pe3 startedAt;
    private final k13 pending;
    private final hp1 onRecorded;

    public ta0(Context context, km results, k13 mediaKind, k13 recording, pe3 startedAt, k13 pending, hp1 onRecorded,
            Continuation continuation) {
        this.context = context;
        this.results = results;
        this.mediaKind = mediaKind;
        this.recording = recording;
        this.startedAt = startedAt;
        this.pending = pending;
        this.onRecorded = onRecorded;
    }

    @Override
    public Object u(Object scope, Object continuation) {
        to1 onLongPress = offset -> {
            record();
            return q45.a;
        };
        to1 onTap = offset -> {
            mediaKind.setValue("audio".equals(mediaKind.getValue()) ? "video" : "audio");
            return q45.a;
        };
        return wq4.e((bp4) scope, null, onLongPress, null, onTap, (Continuation) continuation, 5);
    }

    private void record() {
        if (Boolean.TRUE.equals(recording.getValue())) {
            return;
        }
        Intent intent;
        if ("audio".equals(mediaKind.getValue())) {
            intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        } else {
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
        }
        recording.setValue(true);
        startedAt.setValue(System.currentTimeMillis());
        pending.setValue(mediaKind.getValue());
        try {
            results.launchForResult(intent, (code, data) -> {
                Uri uri = code == Activity.RESULT_OK && data != null ? data.getData() : null;
                if (uri != null) {
                    onRecorded.u(uri, length(uri));
                }
                recording.setValue(false);
                pending.setValue(null);
            });
        } catch (ActivityNotFoundException e) {
            Log.w("Recorder", "No recorder for " + intent.getAction());
            recording.setValue(false);
            pending.setValue(null);
        }
    }

    /** The recording's length as its file tells it, else the time the recorder was open. */
    private long length(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                return Long.parseLong(duration);
            }
        } catch (RuntimeException e) {
            Log.w("Recorder", "No length in " + uri);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return System.currentTimeMillis() - startedAt.j();
    }
}

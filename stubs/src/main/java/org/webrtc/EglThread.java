package org.webrtc;

/**
 * Stands in for WebRTC's EGL rendering thread, only as far as callers use it: the monitor asked
 * whether the thread may be released, and b, the monitor used when none is given, which always
 * allows it.
 */
public class EglThread {
    public interface ReleaseMonitor {
        boolean onRelease(EglThread thread);
    }

    public static boolean b(EglThread thread) {
        return true;
    }
}

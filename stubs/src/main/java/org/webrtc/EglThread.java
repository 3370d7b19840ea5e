// Stands in for org.webrtc.EglThread (the thread that owns an EGL context); only the members the code calls.
package org.webrtc;

/** An EGL thread with no native context: its steps do nothing and release is always allowed. */
public class EglThread {
    /** Asked before the thread is released. */
    public interface ReleaseMonitor {
        boolean onRelease(EglThread thread);
    }

    /** The library's release check: this thread holds nothing, so it may always go. */
    public static boolean b(EglThread thread) {
        return true;
    }

    public static void c(EglThread thread) {
    }

    public static void d(EglThread thread) {
    }
}

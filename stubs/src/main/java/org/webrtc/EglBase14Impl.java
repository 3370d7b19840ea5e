// Stands in for org.webrtc.EglBase14Impl (EGL 1.4 implementation); only the connection's helpers that the code calls.
package org.webrtc;

/** EGL 1.4 base; there is no native display to manage. */
public final class EglBase14Impl {
    private EglBase14Impl() {
    }

    /** An EGL 1.4 connection; its static helpers (the library's release steps) do nothing native. */
    public static final class EglConnection implements EglBase.EglConnection {
        @Override
        public void release() {
        }

        public static void a(EglConnection connection) {
            connection.release();
        }

        public static void b() {
        }
    }
}

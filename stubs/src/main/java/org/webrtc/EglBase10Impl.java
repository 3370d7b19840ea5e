// Stands in for org.webrtc.EglBase10Impl (EGL 1.0 implementation); only the connection's helpers that the code calls.
package org.webrtc;

/** EGL 1.0 base; there is no native display to manage. */
public final class EglBase10Impl {
    private EglBase10Impl() {
    }

    /** An EGL 1.0 connection; its static helpers (the library's release steps) do nothing native. */
    public static final class EglConnection implements EglBase.EglConnection {
        @Override
        public void release() {
        }

        public static void a() {
        }

        public static void b(EglConnection connection) {
            connection.release();
        }
    }
}

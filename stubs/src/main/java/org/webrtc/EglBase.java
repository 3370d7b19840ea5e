// Stands in for org.webrtc.EglBase (WebRTC's native EGL wrapper): holds a context and draws nothing.
package org.webrtc;

/** An EGL base whose context is a plain token; nothing is rendered. */
public interface EglBase {
    /** The context shared by encoders, decoders, texture helpers and renderers. */
    interface Context {
    }

    /** A reference-counted EGL connection. */
    interface EglConnection {
        void release();
    }

    Context getEglBaseContext();

    void release();

    static EglBase create() {
        return new EglBase() {
            private final Context context = new Context() {
            };

            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }
}

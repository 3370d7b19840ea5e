// Stands in for org.webrtc.DefaultVideoDecoderFactory.
package org.webrtc;

/** The default decoder choice, kept as given. */
public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public final EglBase.Context eglContext;

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
        this.eglContext = eglContext;
    }
}

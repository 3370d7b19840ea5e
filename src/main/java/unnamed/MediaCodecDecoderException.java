/*
 * Exception for a failed decoder. Its message names the codec from the given info, and its
 * errorCode is taken from the underlying failure.
 */
package unnamed;

import android.media.MediaCodec;

/**
 * Thrown when a decoder fails.
 */
public class MediaCodecDecoderException extends DecoderFailureException {

    /**
     * Error code of the underlying codec failure.
     */
    public final int errorCode;

    public MediaCodecDecoderException(IllegalStateException cause, CodecInfo format) {
        // A null format puts the text null into the message, giving "Decoder failed: null".
        super("Decoder failed: " + (format == null ? null : format.name), cause);
        String diagnosticInfo = cause instanceof MediaCodec.CodecException ? ((MediaCodec.CodecException) cause).getDiagnosticInfo() : null;
        // From SDK 23 the code comes from CodecException.getErrorCode, and is 0 for any other
        // cause. Below 23 it is parsed from the diagnostic string, which is null when the cause is
        // not a CodecException.
        if (MathUtil.SDK_INT >= 23) {
            int errorCode = 0;
            if (cause instanceof MediaCodec.CodecException) {
                errorCode = ((MediaCodec.CodecException) cause).getErrorCode();
            }
            this.errorCode = errorCode;
        } else {
            this.errorCode = MathUtil.parseErrorCode(diagnosticInfo);
        }
    }
}

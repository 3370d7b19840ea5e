package androidx.camera.core.internal.compat.quirk;

/** Stands in for CameraX's IncorrectJpegMetadataQuirk (a device quirk). */
public class IncorrectJpegMetadataQuirk {
}

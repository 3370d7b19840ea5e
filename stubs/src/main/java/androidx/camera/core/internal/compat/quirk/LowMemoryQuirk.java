package androidx.camera.core.internal.compat.quirk;

/** Stands in for CameraX's LowMemoryQuirk (a device quirk). */
public class LowMemoryQuirk {
}

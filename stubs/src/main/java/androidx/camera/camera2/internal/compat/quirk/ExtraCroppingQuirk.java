package androidx.camera.camera2.internal.compat.quirk;

/** Stands in for CameraX's ExtraCroppingQuirk (devices that crop more than asked). */
public class ExtraCroppingQuirk {
}

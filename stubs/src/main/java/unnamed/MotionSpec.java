package unnamed;

/** Stands in for Compose's AnimationSpec under the name animation files give it. */
public interface MotionSpec extends b12 {
}

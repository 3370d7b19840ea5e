package unnamed;

/** Stands in for Compose's AnimationSpec under the name transition files give it; springs (Dispatcher2) implement it. */
public interface AnimationSpec extends MotionSpec {
}

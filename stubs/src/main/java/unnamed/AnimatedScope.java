package unnamed;

/** Stands in for navigation-compose's AnimatedContentScope, the scope a destination's content gets. */
public interface AnimatedScope {
    /** The one scope the host hands to destinations; it animates nothing. */
    AnimatedScope INSTANCE = new AnimatedScope() {
    };
}

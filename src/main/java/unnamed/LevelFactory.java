/*
 * Source factory that ignores the context and returns a new RandomSource with its fixed level on
 * each call; equality and hash depend on the level alone.
 */
package unnamed;

public final class LevelFactory implements SourceFactory {
    public final int level;

    public LevelFactory(int level) {
        this.level = level;
    }

    @Override
    public final Source create(SourceContext context) {
        return new RandomSource(this.level);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LevelFactory) && ((LevelFactory) obj).level == this.level;
    }

    @Override
    public final int hashCode() {
        return this.level;
    }
}

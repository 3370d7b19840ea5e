package unnamed;

import java.util.List;

/** A quote card: the film's title, its scene and its quotes. */
public final class QuoteCard {
    public final String title;
    public final CardScene scene;
    public final List quotes;

    public QuoteCard(String title, CardScene scene, List quotes) {
        this.title = title;
        this.scene = scene;
        this.quotes = quotes;
    }
}

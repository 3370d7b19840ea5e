/*
 * Holds a fixed list of four quote cards, built once when the class loads. Each card pairs a title
 * and a CardScene value with three quotes, and ArrayUtil.J wraps each array into a list.
 */
package unnamed;

import java.util.List;

public abstract class CardCatalog {

    public static final List cards = ArrayUtil.J(new QuoteCard[]{
            new QuoteCard("Брат", CardScene.TRAM, ArrayUtil.J(new String[]{"В чём сила, брат?", "Город — страшная сила", "Music!"})),
            new QuoteCard("Служебный роман", CardScene.OFFICE, ArrayUtil.J(new String[]{"Людк, а Людк!", "Я вся такая внезапная", "Мы вас ценим не только за это"})),
            new QuoteCard("Кавказская пленница", CardScene.MOUNTAINS, ArrayUtil.J(new String[]{"Птичку жалко!", "Будь здоров, дорогой!", "Спортсменка, комсомолка и просто красавица"})),
            new QuoteCard("Операция «Ы»", CardScene.LECTURE, ArrayUtil.J(new String[]{"Надо, Федя, надо!", "Помедленнее, я записываю", "Экзамен для студента — всегда праздник"}))
    });
}

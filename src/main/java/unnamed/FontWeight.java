/*
 * Holds an integer weight limited to 1 through 1000, with shared constants for weights 100 to 900
 * created once when the class loads. Equality, hashing and ordering depend only on the weight. Two
 * instances built separately with the same weight are therefore interchangeable as map or set
 * keys.
 */
package unnamed;

import java.util.List;

public class FontWeight implements Comparable {
    public static final FontWeight Weight600;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight DemiBold;
    public static final FontWeight Bold;
    public static final FontWeight ExtraBold;
    public static final FontWeight Black;
    public static final List AllWeights;
    /** Weight600 and Normal under the names some files give them. */
    public static final FontWeight semiBold;
    public static final FontWeight normal;
    public final int weight;

    static {
        // The local named normal shadows the field of that name. The field gets its value only in
        // the later static block, which must stay after this one because it reads Normal.
        FontWeight weight100 = new FontWeight(100);
        FontWeight weight200 = new FontWeight(200);
        FontWeight weight300 = new FontWeight(300);
        FontWeight normal = new FontWeight(400);
        FontWeight medium = new FontWeight(500);
        Weight600 = new FontWeight(600);
        FontWeight bold = new FontWeight(700);
        FontWeight extraBold = new FontWeight(800);
        FontWeight black = new FontWeight(900);
        Normal = normal;
        Medium = medium;
        DemiBold = Weight600;
        Bold = bold;
        ExtraBold = extraBold;
        Black = black;
        semiBold = Weight600;
        // Holds nine weights in ascending order, 100 to 900. DemiBold, Weight600 and semiBold are
        // the same instance.
        AllWeights = dr2.J(weight100, weight200, weight300, Normal, Medium, DemiBold, Bold, ExtraBold, Black);
    }

    static {
        normal = Normal;
    }

    public FontWeight(int i) {
        this.weight = i;
        // Accepts 1 to 1000 inclusive. A value such as 0 or 1001 is passed with the message to
        // j5.f, and the throw null after it means construction never completes for such a value.
        if (1 <= i && i < 1001) {
            return;
        }
        j5.f(StringBuilderFactory.buildMessage(i, "Font weight can be in range [1, 1000]. Current value: "));
        throw null;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        FontWeight fontWeight = (FontWeight) obj;
        return v32.y(this.weight, fontWeight.weight);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        int otherWeight = ((FontWeight) obj).weight;
        return this.weight == otherWeight;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.weight;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilderFactory.appendValue(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}

/*
 * Holds an ordering of indices, its inverse and a Random. extend returns a larger ordering with
 * new indices placed at random positions.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    public final int[] order;
    public final Random random;
    public final int[] inverse;

    public Permutation() {
        this(new Random());
    }

    /**
     * inverse maps each value back to its position; for example, order [2, 0, 1] gives inverse [1,
     * 2, 0]. Entries must be distinct indices from 0 to length - 1, or the fill throws or
     * overwrites.
     */
    public Permutation(int[] order, Random random) {
        this.order = order;
        this.random = random;
        int[] positions = new int[order.length];
        this.inverse = positions;
        int i = 0;
        while (i < order.length) {
            positions[order[i]] = i;
            i++;
        }
    }

    /** Returns a new permutation with {@code count} entries inserted at random positions. */
    public final Permutation extend(int count) {
        int[] insertAt = new int[count];
        int[] newEntries = new int[count];
        int[] currentOrder;
        Random rng;
        int index = 0;
        while (true) {
            currentOrder = this.order;
            rng = this.random;
            if (index >= count) {
                break;
            }
            // Slots range from 0 to length inclusive, so new entries may land after the last old
            // one; equal slots put several new entries side by side.
            insertAt[index] = rng.nextInt(currentOrder.length + 1);
            // Inside-out shuffle, so the new entries form a random arrangement of 0 to count - 1.
            int nextInt = rng.nextInt(index + 1);
            newEntries[index] = newEntries[nextInt];
            newEntries[nextInt] = index;
            index++;
        }
        Arrays.sort(insertAt);
        int[] result = new int[currentOrder.length + count];
        int inserted = 0;
        int source = 0;
        // Old values shift up by count, leaving 0 to count - 1 for the new entries. For example,
        // order [0, 1] with count 1 and slot 1 gives [1, 0, 2].
        for (int i = 0; i < currentOrder.length + count; i++) {
            if (inserted >= count || source != insertAt[inserted]) {
                int value = currentOrder[source];
                result[i] = value;
                result[i] = value >= 0 ? value + count : value;
                source++;
            } else {
                result[i] = newEntries[inserted];
                inserted++;
            }
        }
        // Seeding from this generator makes a chain of extends repeatable from the first seed.
        return new Permutation(result, new Random(rng.nextLong()));
    }

    public Permutation(Random random) {
        this(new int[0], random);
    }
}

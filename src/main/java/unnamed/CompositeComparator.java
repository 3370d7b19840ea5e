/*
 * A single Comparator whose kind field picks the ordering and decides what type delegate is read
 * as. Kinds 0, 2 and 4 wrap another comparator and break its ties; kind 1 wraps another
 * CompositeComparator and breaks ties by priority. Kind 3 tests membership in a map, kind 5
 * compares string keys from a DbTransaction, and any other kind ranks Rational values by closeness
 * to a target Rational. Each kind must be paired with a delegate of the type its branch casts to,
 * or compare throws ClassCastException.
 */
package unnamed;

import android.util.Rational;

import java.util.Comparator;
import java.util.LinkedHashMap;

import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Message;

public final class CompositeComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public CompositeComparator(Comparator comparator) {
        this.kind = 0;
        this.delegate = comparator;
    }

    /**
     * Any kind without a case, such as 6, selects the Rational ordering, with delegate used as the
     * target ratio.
     */
    public CompositeComparator(Object delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

    /**
     * The view model argument is not stored; only the map is kept, under kind 3.
     */
    public CompositeComparator(LinkedHashMap map, ChatViewModel viewModel) {
        this.kind = 3;
        this.delegate = map;
    }

    @Override
    public final int compare(Object original, Object instant) {
        switch (kind) {
            case 0: {
                int comparisonResult = ((Comparator) delegate).compare(original, instant);
                if (comparisonResult == 0) {
                    StoreSource originalSource = ((StoreState) original).source;
                    StoreSource instantSource = ((StoreState) instant).source;
                    comparisonResult = StoreSource.COMPARATOR.compare(originalSource, instantSource);
                }
                return comparisonResult;
            }
            case 1: {
                CompositeComparator inner = (CompositeComparator) delegate;
                Object first = original;
                Object second = instant;
                int compare = inner.compare(first, second);
                return compare == 0 ? ComposeLambdas.compareValues(Integer.valueOf(((StoreState) first).priority), Integer.valueOf(((StoreState) second).priority)) : compare;
            }
            case 2: {
                Comparator contactComparator = (Comparator) delegate;
                Object first = original;
                Object second = instant;
                int compare = contactComparator.compare(first, second);
                return compare == 0 ? ComposeLambdas.compareValues(((Contact) first).getName(), ((Contact) second).getName()) : compare;
            }
            case 3: {
                LinkedHashMap linkedHashMap = (LinkedHashMap) delegate;

                // Arguments are passed instant first, the reverse of the other branches, so the
                // membership results are compared in flipped order; the key looked up is each
                // contact's id after ChatIds.normalizeId.
                return ComposeLambdas.compareValues(
                        linkedHashMap.containsKey(ChatIds.normalizeId(((IdHolder) instant).contact.getId())),
                        linkedHashMap.containsKey(ChatIds.normalizeId(((IdHolder) original).contact.getId()))
                );
            }
            case 4: {
                Comparator itemComparator = (Comparator) delegate;
                Object first = original;
                Object second = instant;
                int compare = itemComparator.compare(first, second);
                if (!(compare != 0)) {
                    Message otherMessage = ((IdHolder) second).message;
                    // A missing message counts as timestamp 0, and the second item's timestamp is
                    // passed first, reversing the tie-break order.
                    final Long timestamp = otherMessage != null ? Long.valueOf(otherMessage.getTimestamp()) : 0L;
                    Message instanceMessage = ((IdHolder) first).message;
                    compare = ComposeLambdas.compareValues(timestamp, instanceMessage != null ? Long.valueOf(instanceMessage.getTimestamp()) : 0L);
                }
                return compare;
            }
            case 5: {
                Object firstDescriptor = original;
                DbTransaction transaction = (DbTransaction) delegate;
                String firstKey = transaction.keyOf(firstDescriptor).toString();
                Object secondDescriptor = instant;
                return ComposeLambdas.compareValues(firstKey, transaction.keyOf(secondDescriptor).toString());
            }
        }
        // Each value and the target are divided smaller by larger, so for positive values the
        // score is at most 1 and nearer 1 means closer. With target 4/3, 16/9 scores 0.75 and 3/2
        // about 0.889; instant's score is compared first, so compare(16/9, 3/2) is positive and
        // 3/2 sorts first.
        final float firstVal = ((Rational) original).floatValue();
        final float secondVal = ((Rational) delegate).floatValue();
        float minimumDifference = firstVal > secondVal ? secondVal / firstVal : firstVal / secondVal;
        final float thirdVal = ((Rational) instant).floatValue();
        final float fourthVal = ((Rational) delegate).floatValue();
        float maximumPair = thirdVal > fourthVal ? fourthVal / thirdVal : thirdVal / fourthVal;
        return Float.compare(maximumPair, minimumDifference);
    }
}

package app.util.ordering;

import java.util.Comparator;

public final class NaturalOrdering extends OrderingExtensions {

    /**
     * The private constructor means this class holds only static helpers and is never
     * instantiated.
     */
    private NaturalOrdering() {}

    public static int compareNatural(Comparable left, Comparable right) {
        return Comparisons.compareValues(left, right);
    }

    public static Comparator naturalComparator() {
        return Comparisons.naturalOrder();
    }

}

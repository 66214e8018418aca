/*
 * Raw-typed static wrappers over Kotlin's compareValues and naturalOrder; compareValues orders
 * null before any non-null value.
 */
package app.util.ordering;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class NaturalOrdering {

    private NaturalOrdering() {}

    public static int compareNatural(Comparable left, Comparable right) {
        return ComparisonsKt.compareValues(left, right);
    }

    public static Comparator naturalComparator() {
        return ComparisonsKt.naturalOrder();
    }

}

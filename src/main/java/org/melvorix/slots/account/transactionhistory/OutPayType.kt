/*
 * Groups numeric out-pay codes into three states: 1 and 4 are DOWNWARD, 2 is UPWARD, and 0 and 3
 * are CLOSED.
 */
package org.melvorix.slots.account.transactionhistory

enum class OutPayType(private val types: List<Int>) {

    DOWNWARD(listOf(1, 4)),
    UPWARD(listOf(2)),
    CLOSED(listOf(0, 3));

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose list holds the code,
         * so 4 gives DOWNWARD, and any unlisted code, such as 7, falls back to CLOSED.
         */
        fun fromType(type: Int): OutPayType {
            OutPayType.values().forEach {
                it.types.forEach { element ->
                    if (element == type) {
                        return it
                    }
                }
            }
            return CLOSED
        }
    }
}

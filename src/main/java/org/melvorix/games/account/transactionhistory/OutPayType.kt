/*
 * Maps numeric type ids to three categories. fromType scans each constant's id list, so 4 gives
 * DOWNWARD and an unlisted id such as 7 falls back to CLOSED.
 */
package org.melvorix.games.account.transactionhistory

enum class OutPayType(private val types: List<Int>) {
    DOWNWARD(listOf(1, 4)),
    UPWARD(listOf(2)),
    CLOSED(listOf(0, 3));

    companion object {
        fun fromType(typeId: Int): OutPayType {
            OutPayType.values().forEach { type ->
                type.types.forEach { number ->
                    if (number == typeId) return type
                }
            }
            return CLOSED
        }
    }
}

/*
 * Maps numeric types onto directions: 1 and 4 downward, 2 upward, 0, 3 and any unknown type
 * closed.
 */
package app.games.factory

enum class HistoryDirection(private val types: List<Int>) {
    DOWNWARD(listOf(1, 4)),
    UPWARD(listOf(2)),
    CLOSED(listOf(0, 3));

    companion object {
        fun fromType(type: Int): HistoryDirection {
            return values()
                .find { history ->
                    history.types.find { it == type } != null
                } ?: CLOSED
        }
    }
}

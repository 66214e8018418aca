/*
 * Maps integer codes to one of three directions; each constant owns the codes it accepts.
 */
package app.history2

enum class PayDirection(private val types: List<Int>) {
    DOWNWARD(listOf(1, 4)),
    UPWARD(listOf(2)),
    CLOSED(listOf(0, 3));

    companion object {
        // Unknown codes are treated as CLOSED
        fun fromCode(code: Int): PayDirection {
            // Scans constants in declaration order; for example, 4 gives DOWNWARD and 7 gives
            // CLOSED.
            values().forEach {
                it.types.forEach { c ->
                    if (code == c) return it
                }
            }
            return CLOSED
        }
    }
}

/*
 * Four raising levels, which toLevel maps to the numbers 0 to 3.
 */
package casino.cases2

enum class RaisingType {
    NOT_RAISING,
    RAISING_10,
    RAISING_20,
    RAISING_30,
    ;

    companion object {
        /**
         * The when has no else, so a new constant won't compile until it gets a level. RAISING_20
         * gives 2.
         */
        fun toLevel(type: RaisingType): Int {
            return when (type) {
                NOT_RAISING -> 0
                RAISING_10 -> 1
                RAISING_20 -> 2
                RAISING_30 -> 3
            }
        }
    }
}

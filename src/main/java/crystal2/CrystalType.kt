/*
 * Crystal kinds, each tied to an Int code that fromValue looks up.
 */
package crystal2

enum class CrystalType(private val value: Int) {
    WILD_COIN(0),
    RED(1),
    PURPLE(2),
    GREEN(3),
    ORANGE(4),
    DIAMOND(5),
    BLUE(6);

    companion object {
        private val map = values().associateBy(CrystalType::value)
        /**
         * Returns null for any code without a matching kind, for example 7.
         */
        fun fromValue(type: Int) = map[type]
    }
}

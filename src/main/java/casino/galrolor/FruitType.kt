package casino.galrolor

/**
 * The fruits of the fruit slot by their server id (0 banana .. 7 cocktail, the order of the
 * fruit_cocktail_N drawables); any other id is UNKNOWN.
 */
enum class FruitType(val id: Int) {
    BANANA(0),
    CHERRY(1),
    APPLE(2),
    ORANGE(3),
    KIWI(4),
    LEMON(5),
    WATERMELON(6),
    COCKTAIL(7),
    UNKNOWN(-1);

    companion object {
        fun fromId(id: Int): FruitType = values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}

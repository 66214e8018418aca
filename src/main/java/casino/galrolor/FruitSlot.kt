package casino.galrolor

/**
 * One entry of the fruit slot's pay table: fruitId holds the coefficient shown beside the fruit,
 * slotIndex the fruit (see FruitType.fromId), name the server's name of it.
 */
class FruitSlot(
    val fruitId: Int,
    val slotIndex: Int,
    val name: String
)

package games.hilo.model

/**
 * Card suits, each carrying a fixed id from 0 to 3.
 */
enum class Suit(val id: Int){
    SPADES(0),
    CLUBS(1),
    DIAMONDS(2),
    HEARTS(3), // Черви
}

/*
 * Two card colours, red and black.
 */
package games.solitaire.model

enum class CardColor {
    RED,
    BLACK
}

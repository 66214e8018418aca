/*
 * Board cell states; resolve returns the same value it is given.
 */
package games.board.state

enum class CellStatus {
    FREE, BORDER_SHIP_BLOCKED, SHIP_BLOCKED;

    companion object {

        /**
         * Maps every value to itself, so the argument comes back unchanged.
         */
        fun resolve(status: CellStatus) = when (status) {
            FREE -> FREE
            BORDER_SHIP_BLOCKED -> BORDER_SHIP_BLOCKED
            SHIP_BLOCKED -> SHIP_BLOCKED
        }
    }
}

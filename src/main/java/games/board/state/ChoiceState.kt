package games.board.state

/**
 * Four choice states; resolve maps each value to itself and returns it unchanged.
 */
enum class ChoiceState {
    STANDARD, CHOICE, CHOICE_HALF, LOCK;

    companion object {

        fun resolve(status: ChoiceState) = when (status) {
            STANDARD -> STANDARD
            CHOICE -> CHOICE
            CHOICE_HALF -> CHOICE_HALF
            LOCK -> LOCK
        }
    }
}

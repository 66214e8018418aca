package app.twentyone.model

enum class GameFieldStatus constructor(val value: Int) {
    ACTIVE(0),
    DEALER_WIN_USER_BUST(1), // Перебор у игрока
    USER_WIN_DEALER_BUST(2), // Перебор у дилера
    DRAW(3), // Ничья
    USER_SCORE_MORE(4),
    DEALER_SCORE_MORE(5),
    USER_GOLDEN_POINT(6),
    DEALER_GOLDEN_POINT(7),
    /**
     * UNDEFINED uses -1, outside the 0..7 range of the other statuses.
     */
    UNDEFINED(-1)
}

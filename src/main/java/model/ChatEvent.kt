package model

/**
 * The daily tournament's prizes of the day and the user's place among the winners (0 for none).
 */
data class ChatEvent(
    val prizes: List<Prize>,
    val place: Int
)

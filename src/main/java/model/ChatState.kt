package model

/**
 * The user's standing in the daily tournament: points, the prize of that place and the place.
 */
data class ChatState(
    val amount: Float,
    val prize: String,
    val currentPlace: Long
)

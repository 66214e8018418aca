package model

/**
 * The winners of one day of the daily tournament, under the day's date (dd.MM.yyyy).
 */
data class ChatItem(
    val date: String,
    val winners: List<Winner>
)

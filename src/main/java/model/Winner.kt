package model

/**
 * One winner of the daily tournament: points, first name, surname and place.
 */
data class Winner(
    val amount: Float,
    val forName: String,
    val forSurname: String,
    val place: Long
)

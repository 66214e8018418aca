package model

/**
 * One prize of the daily tournament: its name and picture.
 */
data class Prize(
    val prizeName: String,
    val prizeImage: String
)

/*
 * Picks a quest's image: fixed bet or refill art, else game background.
 */
package com.melvorix.torsaria.features.santa.models.one_x_gifts

enum class QuestType {
    GAMES,
    REFILL,
    BET
}

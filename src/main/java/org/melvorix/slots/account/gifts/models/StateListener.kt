/*
 * Defines ten plain constants, with no fields or methods, told apart only by identity.
 */
package org.melvorix.slots.account.gifts.models

enum class StateListener {
    DELETE, OPEN_GAME_DIALOG, MOVE_TO_GAMES, SELECT_ACCOUNT, FILTER_BY_PROVIDERS, REFUSE_PB_BONUS, BONUS_ACTIVATE, BONUS_PAUSE, PLAY_GAME, DEPOSIT
}

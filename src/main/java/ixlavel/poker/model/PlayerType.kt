/*
 * The two sides of a round: the bot and the user.
 */
package ixlavel.poker.model

enum class PlayerType {
    BOT, USER
}

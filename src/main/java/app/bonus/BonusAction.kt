/*
 * Plain set of bonus actions; the constants carry no values or behaviour of their own.
 */
package app.bonus

enum class BonusAction {

    DELETE,
    OPEN_GAME_DIALOG,
    MOVE_TO_GAMES,
    SELECT_ACCOUNT,
    FILTER_BY_PROVIDERS,
    REFUSE_PB_BONUS,
    BONUS_ACTIVATE,
    BONUS_PAUSE,
    PLAY_GAME,
    DEPOSIT

}

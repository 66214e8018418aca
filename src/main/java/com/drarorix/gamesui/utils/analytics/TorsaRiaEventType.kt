/*
 * Lists the tracked click events and maps each one to three strings: a shared item name, a
 * category chosen by group, and a button label. The three methods are stateless and independent of
 * each other. Each is an exhaustive when over all sixteen constants with no else branch, so any
 * new constant must be added to every method or compilation fails.
 */
package com.drarorix.gamesui.utils.analytics

enum class TorsaRiaEventType {
    TORSARIA_ALL_GAMES_CLICKED,
    TORSARIA_PROMO_CLICKED,
    TORSARIA_CASHBACK_CLICKED,
    TORSARIA_FAVORITE_CLICKED,

    /**
     * Sub-entries reached from the promo section; their category is "one_xgames_promo".
     */
    TORSARIA_PROMO_LUCKY_WHEEL_CLICKED,
    TORSARIA_PROMO_BONUS_CLICKED,
    TORSARIA_PROMO_QUEST_CLICKED,
    TORSARIA_PROMO_WEEKLY_REWARD_CLICKED,
    TORSARIA_PROMO_TOURNAMENT_CLICKED,
    TORSARIA_PROMO_BINGO_CLICKED,
    TORSARIA_PROMO_JACKPOT_CLICKED,

    TORSARIA_BINGO_PLAY_CLICKED,
    TORSARIA_BINGO_BUY_CLICKED,

    TORSARIA_QUEST_FIRST_GAME_CLICKED,
    TORSARIA_QUEST_SECOND_GAME_CLICKED,
    TORSARIA_QUEST_THIRD_GAME_CLICKED;

    /**
     * Every constant gives the same key, "item_name". The constants are listed instead of using
     * else so the compiler still flags a new constant.
     */
    fun getItemName(): String {
        return when (this) {
            TORSARIA_ALL_GAMES_CLICKED,
            TORSARIA_PROMO_CLICKED,
            TORSARIA_CASHBACK_CLICKED,
            TORSARIA_FAVORITE_CLICKED,

            TORSARIA_PROMO_LUCKY_WHEEL_CLICKED,
            TORSARIA_PROMO_BONUS_CLICKED,
            TORSARIA_PROMO_QUEST_CLICKED,
            TORSARIA_PROMO_WEEKLY_REWARD_CLICKED,
            TORSARIA_PROMO_TOURNAMENT_CLICKED,
            TORSARIA_PROMO_BINGO_CLICKED,
            TORSARIA_PROMO_JACKPOT_CLICKED,

            TORSARIA_BINGO_PLAY_CLICKED,
            TORSARIA_BINGO_BUY_CLICKED,

            TORSARIA_QUEST_FIRST_GAME_CLICKED,
            TORSARIA_QUEST_SECOND_GAME_CLICKED,
            TORSARIA_QUEST_THIRD_GAME_CLICKED -> "item_name"
        }
    }

    /**
     * The category follows the constant's name prefix: plain TORSARIA, PROMO, BINGO and QUEST
     * each get their own value.
     */
    fun getEventCategory(): String {
        // Example: TORSARIA_PROMO_CLICKED lands in this first branch and yields "one_xgames", not
        // "one_xgames_promo". Only the constants with a word after PROMO_ fall into the promo
        // group.
        return when (this) {
            TORSARIA_ALL_GAMES_CLICKED,
            TORSARIA_PROMO_CLICKED,
            TORSARIA_CASHBACK_CLICKED,
            TORSARIA_FAVORITE_CLICKED -> "one_xgames"

            TORSARIA_PROMO_LUCKY_WHEEL_CLICKED,
            TORSARIA_PROMO_BONUS_CLICKED,
            TORSARIA_PROMO_QUEST_CLICKED,
            TORSARIA_PROMO_WEEKLY_REWARD_CLICKED,
            TORSARIA_PROMO_TOURNAMENT_CLICKED,
            TORSARIA_PROMO_BINGO_CLICKED,
            TORSARIA_PROMO_JACKPOT_CLICKED -> "one_xgames_promo"

            TORSARIA_BINGO_PLAY_CLICKED,
            TORSARIA_BINGO_BUY_CLICKED -> "one_xgames_bingo"

            TORSARIA_QUEST_FIRST_GAME_CLICKED,
            TORSARIA_QUEST_SECOND_GAME_CLICKED,
            TORSARIA_QUEST_THIRD_GAME_CLICKED -> "one_xgames_quest"
        }
    }

    /**
     * Each constant gets its own label, but labels do not always echo the name. For example,
     * TORSARIA_PROMO_TOURNAMENT_CLICKED yields "Daily_Tournament_Button".
     */
    fun getButtonName(): String {
        return when (this) {
            TORSARIA_ALL_GAMES_CLICKED -> "AllGames_Button"
            TORSARIA_PROMO_CLICKED -> "Promo_Button"
            TORSARIA_CASHBACK_CLICKED -> "Cashback_Button"
            TORSARIA_FAVORITE_CLICKED -> "Favorite_Button"

            TORSARIA_PROMO_LUCKY_WHEEL_CLICKED -> "Lucky_Wheel_Button"
            TORSARIA_PROMO_BONUS_CLICKED -> "Bonus_Button"
            TORSARIA_PROMO_QUEST_CLICKED -> "Quest_Button"
            TORSARIA_PROMO_WEEKLY_REWARD_CLICKED -> "Weekly_Reward_Button"
            TORSARIA_PROMO_TOURNAMENT_CLICKED -> "Daily_Tournament_Button"
            TORSARIA_PROMO_BINGO_CLICKED -> "Bingo_Button"
            TORSARIA_PROMO_JACKPOT_CLICKED -> "Jackpot_Button"

            // These two labels have no Bingo prefix, so their "one_xgames_bingo" category is what
            // sets them apart.
            TORSARIA_BINGO_PLAY_CLICKED -> "Play_Button"
            TORSARIA_BINGO_BUY_CLICKED -> "Buy_Button"

            TORSARIA_QUEST_FIRST_GAME_CLICKED -> "First_game_Button"
            TORSARIA_QUEST_SECOND_GAME_CLICKED -> "Second_game_Button"
            TORSARIA_QUEST_THIRD_GAME_CLICKED -> "Third_game_Button"
        }
    }
}

/*
 * Maps each PromoGameType to the resources its row shows: icon, title, description and circular
 * gradient background. Every function is an exhaustive when over the enum, so a new constant won't
 * compile until all four get a branch. PromoGamesAdapter reads all four for each item.
 */
package app.promo.games

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.melvorix.games.R

object PromoGameResources {

    /**
     * Returns a drawable id. For example, BINGO gives ic_promo_bingo, which the adapter loads into
     * the row's image.
     */
    @DrawableRes
    fun getIconRes(item: PromoGameType) = when (item) {
        PromoGameType.LUCKY_WHEEL -> R.drawable.ic_promo_luckywheel
        PromoGameType.DAILY_TOURNAMENT -> R.drawable.ic_promo_tournaments
        PromoGameType.BONUS -> R.drawable.ic_promo_bonus
        PromoGameType.DAILY_QUEST -> R.drawable.ic_promo_quest
        PromoGameType.BINGO -> R.drawable.ic_promo_bingo
        PromoGameType.JACKPOT -> R.drawable.ic_promo_jackpot
    }

    /**
     * Returns a string id, which the adapter resolves with Context.getString.
     */
    @StringRes
    fun getTitleRes(item: PromoGameType) = when (item) {
        PromoGameType.LUCKY_WHEEL -> R.string.lucky_wheel
        PromoGameType.DAILY_TOURNAMENT -> R.string.daily_tournament
        PromoGameType.BONUS -> R.string.stock_bonus
        PromoGameType.DAILY_QUEST -> R.string.stock_daily_quest
        PromoGameType.BINGO -> R.string.stock_bingo
        PromoGameType.JACKPOT -> R.string.stock_jackpot
    }

    /**
     * Description ids follow two naming patterns, _description for three types and _sub for the
     * rest, so each branch must be checked by hand when editing.
     */
    @StringRes
    fun getDescriptionRes(item: PromoGameType) = when (item) {
        PromoGameType.LUCKY_WHEEL -> R.string.lucky_wheel_description
        PromoGameType.DAILY_TOURNAMENT -> R.string.daily_tournament_description
        PromoGameType.BONUS -> R.string.bonuses_for_games_description
        PromoGameType.DAILY_QUEST -> R.string.stock_daily_quest_sub
        PromoGameType.BINGO -> R.string.stock_bingo_sub
        PromoGameType.JACKPOT -> R.string.promo_jackpot_sub
    }

    /**
     * Gives each type its own gradient, which the adapter sets as the background behind the icon.
     */
    @DrawableRes
    fun getCircleGradientRes(item: PromoGameType) = when (item) {
        PromoGameType.LUCKY_WHEEL -> R.drawable.circle_gradient_red
        PromoGameType.DAILY_TOURNAMENT -> R.drawable.circle_gradient_orange
        PromoGameType.BONUS -> R.drawable.circle_gradient_pink
        PromoGameType.DAILY_QUEST -> R.drawable.circle_gradient_blue
        PromoGameType.BINGO -> R.drawable.circle_gradient_green
        PromoGameType.JACKPOT -> R.drawable.circle_gradient_violet
    }

}

/*
 * Maps each promo kind, which Gson decodes from JSON through the string codes on its constants, to
 * the drawables, strings and asset file name that describe it. Every getter is a when over the
 * constant with an else branch, so UNKNOWN and unmatched kinds still get a result. Three kinds,
 * DAILY_QUEST, BINGO and LUCKY_WHEEL, form the special set, and only they get an asset file name
 * and an empty-stub text.
 */
package com.drarorix.gamesui.features.configs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.drarorix.gamesui.R

enum class TorsaRiaPromoItem {

    /**
     * Gson matches the JSON string to these codes, so "3" decodes to DAILY_TOURNAMENT.
     */
    @SerializedName("0")
    UNKNOWN,

    @SerializedName("1")
    BONUS,

    @SerializedName("2")
    DAILY_QUEST,

    @SerializedName("3")
    DAILY_TOURNAMENT,

    @SerializedName("4")
    BINGO,

    @SerializedName("5")
    JACKPOT,

    @SerializedName("6")
    LUCKY_WHEEL,

    @SerializedName("7")
    WEEKLY_REWARD;

    @DrawableRes
    fun getPromoImageRes() = when(this) {
        BONUS -> R.drawable.promo_bonus
        DAILY_QUEST -> R.drawable.promo_quest
        DAILY_TOURNAMENT -> R.drawable.promo_tournament
        BINGO -> R.drawable.promo_bingo
        JACKPOT -> R.drawable.promo_jackpot
        LUCKY_WHEEL -> R.drawable.promo_lucky_wheel
        WEEKLY_REWARD -> R.drawable.promo_weekly_reward
        else -> R.drawable.promo_bonus
    }

    /**
     * Only the three special promos get a file name; every other kind returns an empty string.
     */
    fun getPromoImageFileName() = when(this) {
        DAILY_QUEST -> "BonusDailyQuest.webp"
        BINGO -> "BonusBingo.webp"
        LUCKY_WHEEL -> "BonusLuckyWheel.webp"
        else -> ""
    }

    @DrawableRes
    fun getPromoBackgroundRes() = when(this) {
        BONUS -> R.drawable.promo_bonus_bg
        DAILY_QUEST -> R.drawable.promo_quest_bg
        DAILY_TOURNAMENT -> R.drawable.promo_tournament_bg
        BINGO -> R.drawable.promo_bingo_bg
        JACKPOT -> R.drawable.promo_jackpot_bg
        LUCKY_WHEEL -> R.drawable.promo_lucky_wheel_bg
        WEEKLY_REWARD -> R.drawable.promo_weekly_reward_bg
        else -> R.drawable.promo_bonus_bg
    }

    @StringRes
    fun getPromoTitleRes() = when(this) {
        BONUS -> R.string.bonus
        DAILY_QUEST -> R.string.promo_daily_quest
        DAILY_TOURNAMENT -> R.string.promo_daily_tournament
        BINGO -> R.string.promo_bingo
        JACKPOT -> R.string.promo_jackpot
        LUCKY_WHEEL -> R.string.promo_lucky_wheel
        WEEKLY_REWARD -> R.string.promo_weekly_reward
        else -> R.string.empty_str
    }

    @StringRes
    fun getPromoSubtitleRes() = when(this) {
        BONUS -> R.string.promo_bonus_sub
        DAILY_QUEST -> R.string.promo_daily_quest_sub
        DAILY_TOURNAMENT -> R.string.promo_daily_tournament_sub
        BINGO -> R.string.promo_bingo_sub
        JACKPOT -> R.string.promo_jackpot_sub
        LUCKY_WHEEL -> R.string.promo_lucky_wheel_sub
        WEEKLY_REWARD -> R.string.promo_weekly_reward_sub
        else -> R.string.empty_str
    }

    @StringRes
    fun getEmptyStubRes() = when(this) {
        DAILY_QUEST -> R.string.bonuses_quest_empty_stub
        BINGO -> R.string.bonuses_bingo_empty_stub
        LUCKY_WHEEL -> R.string.bonuses_empty_stub
        else -> R.string.empty_str
    }

    /**
     * Builds a new three-element list on each call and checks membership in it.
     */
    fun isSpecialPromo() = listOf(DAILY_QUEST, BINGO, LUCKY_WHEEL).contains(this)

    /** The promos the bonuses lists offer as quick games: the special ones. */
    val isQuickGame: Boolean get() = isSpecialPromo()
}

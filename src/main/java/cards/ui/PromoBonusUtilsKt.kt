/*
 * Maps each TorsaRiaPromoType to the UI assets for a promo entry: an empty-state stub string, an
 * icon drawable, an icon file name, a subtitle and a title. Every function is an independent
 * lookup with no shared state. The icon, subtitle and title mappings name every type without an
 * else branch. The stub and icon-name mappings cover only DAILY_QUEST, BINGO and LUCKY_WHEEL and
 * fall back for the rest.
 */
package cards.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import telvalio.R
import org.melvorix.core.data.TorsaRiaPromoType
import common.model.defaultString

@StringRes
@Suppress("MagicNumber")
internal fun TorsaRiaPromoType.getBonusEmptyStubRes(): Int =
    when (this) {
        // LUCKY_WHEEL shares the generic bonuses stub. Every type other than these three gets
        // empty_str.
        TorsaRiaPromoType.DAILY_QUEST -> R.string.bonuses_quest_empty_stub
        TorsaRiaPromoType.BINGO -> R.string.bonuses_bingo_empty_stub
        TorsaRiaPromoType.LUCKY_WHEEL -> R.string.bonuses_empty_stub
        else -> R.string.empty_str
    }

@DrawableRes
@Suppress("MagicNumber")
internal fun TorsaRiaPromoType.getBonusIconRes(): Int =
    when (this) {
        // This when has no else branch, so it compiles only while its branches cover every
        // TorsaRiaPromoType. A new type must get a branch here. UNKNOWN reuses the BONUS icon.
        TorsaRiaPromoType.BONUS -> R.drawable.ic_promo_bonus
        TorsaRiaPromoType.DAILY_QUEST -> R.drawable.ic_promo_quest
        TorsaRiaPromoType.DAILY_TOURNAMENT -> R.drawable.ic_promo_tournament
        TorsaRiaPromoType.BINGO -> R.drawable.ic_promo_bingo
        TorsaRiaPromoType.JACKPOT -> R.drawable.ic_promo_jackpot
        TorsaRiaPromoType.LUCKY_WHEEL -> R.drawable.ic_promo_lucky_wheel
        TorsaRiaPromoType.WEEKLY_REWARD -> R.drawable.ic_promo_weekly_reward
        TorsaRiaPromoType.UNKNOWN -> R.drawable.ic_promo_bonus
    }

@Suppress("MagicNumber")
internal fun TorsaRiaPromoType.getBonusIconName(): String =
    when (this) {
        // Only the same three types as the stub mapping have a file name. All other types get
        // String.defaultString().
        TorsaRiaPromoType.DAILY_QUEST -> "BonusDailyQuest.webp"
        TorsaRiaPromoType.BINGO -> "BonusBingo.webp"
        TorsaRiaPromoType.LUCKY_WHEEL -> "BonusLuckyWheel.webp"
        else -> String.defaultString()
    }

@StringRes
@Suppress("MagicNumber")
internal fun TorsaRiaPromoType.getBonusSubtitleRes(): Int =
    when (this) {
        // UNKNOWN gets empty_str here, as it does in the title mapping.
        TorsaRiaPromoType.BONUS -> R.string.promo_bonus_sub
        TorsaRiaPromoType.DAILY_QUEST -> R.string.promo_daily_quest_sub
        TorsaRiaPromoType.DAILY_TOURNAMENT -> R.string.promo_daily_tournament_sub
        TorsaRiaPromoType.BINGO -> R.string.promo_bingo_sub
        TorsaRiaPromoType.JACKPOT -> R.string.promo_jackpot_sub
        TorsaRiaPromoType.LUCKY_WHEEL -> R.string.promo_lucky_wheel_sub
        TorsaRiaPromoType.WEEKLY_REWARD -> R.string.promo_weekly_reward_sub
        TorsaRiaPromoType.UNKNOWN -> R.string.empty_str
    }

@StringRes
@Suppress("MagicNumber")
internal fun TorsaRiaPromoType.getBonusTitleRes(): Int =
    when (this) {
        // BONUS takes the shared bonus string, while every other named type uses a promo_ key.
        TorsaRiaPromoType.BONUS -> R.string.bonus
        TorsaRiaPromoType.DAILY_QUEST -> R.string.promo_daily_quest
        TorsaRiaPromoType.DAILY_TOURNAMENT -> R.string.promo_daily_tournament
        TorsaRiaPromoType.BINGO -> R.string.promo_bingo
        TorsaRiaPromoType.JACKPOT -> R.string.promo_jackpot
        TorsaRiaPromoType.LUCKY_WHEEL -> R.string.promo_lucky_wheel
        TorsaRiaPromoType.WEEKLY_REWARD -> R.string.promo_weekly_reward
        TorsaRiaPromoType.UNKNOWN -> R.string.empty_str
    }

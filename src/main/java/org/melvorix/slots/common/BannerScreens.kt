package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.feature.casino.jackpot.presentation.JackpotCasinoFragment
import org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesFragment
import org.melvorix.slots.feature.lottery.presentation.item.LotteryItemFragment
import org.melvorix.slots.feature.promoGames.presentation.bonus.BonusItemFragment
import org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestFragment
import org.melvorix.slots.games.promo.bingo.BingoFragment
import org.melvorix.slots.games.promo.jackpot.JackpotFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * The sections a banner opens in the older screen set (util.NewsUtils), through OneXRouter, over
 * the fragments navigation.AppScreens and BannerNavigator open for the same sections (bingo and
 * jackpot over the older promo fragments, the only ones the tree holds).
 */

class BonusFragmentScreen : OneXScreen() {
    override fun getFragment(): Fragment = BonusItemFragment()

    override fun requiresAuth() = true
}

class DailyQuestFragmentScreen : OneXScreen() {
    override fun getFragment(): Fragment = DailyQuestFragment()

    override fun requiresAuth() = true
}

class BingoFragmentScreen : OneXScreen() {
    override fun getFragment(): Fragment = BingoFragment()

    override fun requiresAuth() = true
}

class JackpotFragmentScreen : OneXScreen() {
    override fun getFragment(): Fragment = JackpotFragment()

    override fun requiresAuth() = true
}

class GiftsAndBonusesFragmentScreen : OneXScreen() {
    override fun getFragment(): Fragment = GiftsAndBonusesFragment()

    override fun requiresAuth() = true
}

/** A lottery's tabs: the banner id, the lottery id and the title the fragment shows. */
class LotteryItemScreen(
    private val bannerId: Int,
    private val lotteryId: Int,
    private val title: String
) : OneXScreen() {
    override fun getFragment(): Fragment = LotteryItemFragment(bannerId, lotteryId, title)

    override fun requiresAuth() = true
}

/** The casino jackpot games, as a one-x-game or TV-bet jackpot banner opens them. */
class JackpotCasinoFragmentScreen : OneXScreen() {
    override fun getFragment(): Fragment = JackpotCasinoFragment()

    override fun requiresAuth() = false
}

package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersFragment
import org.melvorix.ui_common.router.OneXScreen

/** A lottery's rules page: (translation id, show-case), as RulesScreen opens it. */
typealias LotteryRulesScreen = RulesScreen

/**
 * A lottery's winners table (the winners row of the lottery item list), over the fragment
 * navigation.AppScreens.LotteryWinnersScreen opens (as BannerScreens wraps the lottery item one).
 */
class LotteryInfoScreen(
    private val lotteryId: Int,
    private val translationId: String
) : OneXScreen() {
    override fun getFragment(): Fragment = LotteryWinnersFragment(lotteryId, translationId)

    override fun requiresAuth() = true
}

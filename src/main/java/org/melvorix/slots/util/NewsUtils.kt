/*
 * Turns a tapped news banner into a navigation step on the app's shared router. openBanner chooses
 * by the banner's action type and, for section actions, by the section type decoded from its
 * lotteryId. Known sections go through openSection, while the TV-bet jackpot and one-x-game
 * actions open the jackpot casino screen. Tab actions open a lottery screen, and anything else
 * falls back to the news pager keyed by translateId.
 */
package org.melvorix.slots.util

import android.content.Context
import app.content.Banner
import app.content.BannerActionType
import com.melvorix.onexnews.data.entity.BannerSectionType
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.common.AppScreens
import org.melvorix.slots.common.BingoFragmentScreen
import org.melvorix.slots.common.BonusFragmentScreen
import org.melvorix.slots.common.DailyQuestFragmentScreen
import org.melvorix.slots.common.GiftsAndBonusesFragmentScreen
import org.melvorix.slots.common.JackpotCasinoFragmentScreen
import org.melvorix.slots.common.JackpotFragmentScreen
import org.melvorix.slots.common.LotteryItemScreen
import org.melvorix.ui_common.router.OneXRouter
import ru.terrakok.cicerone.android.support.SupportAppScreen

object NewsUtils {

    /**
     * Resolved once, from the application component, when the object is first used, so
     * ApplicationLoader.instance must already be set by then.
     */
    private val router: OneXRouter = ApplicationLoader.instance.appComponent.appModule().router

    private fun openNewsPager(newsId: String, isLast: Boolean) {
        router.navigateToScreen(AppScreens.NewsPagerFragmentScreen(newsId, false))
    }

    private fun openSection(sectionType: Int) {
        // Section types without a screen here return without navigating, so an unknown value is a
        // silent no-op.
        val screen: SupportAppScreen = when (BannerSectionType.fromValue(sectionType)) {
            BannerSectionType.SECTION_BONUS -> BonusFragmentScreen()
            BannerSectionType.SECTION_DAILY_QUEST -> DailyQuestFragmentScreen()
            BannerSectionType.SECTION_BINGO -> BingoFragmentScreen()
            BannerSectionType.SECTION_JACKPOT -> JackpotFragmentScreen()
            BannerSectionType.SECTION_ONE_X_GIFTS -> GiftsAndBonusesFragmentScreen()
            BannerSectionType.SECTION_DAILY_TOURNAMENT -> AppScreens.DailyTournamentScreen()
            else -> return
        }
        router.navigateTo(screen)
    }

    private fun openLottery(gameId: Int, lotteryId: Int, gameName: String) {
        router.navigateToScreen(LotteryItemScreen(gameId, lotteryId, gameName))
    }

    fun openBanner(banner: Banner, context: Context, gameName: String = "") {
        when (banner.actionType) {
            BannerActionType.ACTION_ONE_X_GAME -> {
                router.navigateTo(JackpotCasinoFragmentScreen())
            }
            BannerActionType.ACTION_OPEN_SECTION -> {
                // For this action lotteryId carries the section code; e.g. a value decoding to
                // SECTION_BINGO leads to BingoFragmentScreen via openSection.
                when (BannerSectionType.fromValue(banner.lotteryId)) {
                    BannerSectionType.SECTION_BONUS,
                    BannerSectionType.SECTION_DAILY_QUEST,
                    BannerSectionType.SECTION_BINGO,
                    BannerSectionType.SECTION_JACKPOT,
                    BannerSectionType.SECTION_DAILY_TOURNAMENT,
                    BannerSectionType.SECTION_ONE_X_GIFTS -> {
                        openSection(banner.lotteryId)
                    }
                    BannerSectionType.SECTION_TV_BET_JACKPOT -> {
                        router.navigateTo(JackpotCasinoFragmentScreen())
                    }
                    else -> {
                        // Sections not handled above, including unrecognised ones, show the
                        // banner's news page rather than nothing.
                        openNewsPager(banner.translateId, false)
                    }
                }
            }
            BannerActionType.ACTION_OPEN_TABS -> {
                // The banner's id serves as the game id and its title as the game name for the
                // lottery screen.
                openLottery(banner.id, banner.lotteryId, banner.title)
            }
            else -> {
                openNewsPager(banner.translateId, false)
            }
        }
    }
}

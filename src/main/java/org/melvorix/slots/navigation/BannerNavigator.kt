/*
 * Turns a tapped banner into a navigation call on the supplied router. The target comes from the
 * banner's action type and, for section banners, from the section its lotteryId maps to.
 * handleBanner is the only public entry: it tests action types in a fixed order, hands off to the
 * private open helpers, and reports whether it navigated. The repository is kept only to pass on
 * to ScreenFactory for game banners.
 */
package org.melvorix.slots.navigation

import app.content.Banner
import app.content.BannerActionType
import app.content.SectionType
import app.brilarel.IdBonusScreen
import app.brilarel.ScreenFactory
import common.model.TestRepository
import org.melvorix.ui_common.router.NavigationRouter

class BannerNavigator(
    private val testRepository: TestRepository
) {

    /**
     * newsId comes from the banner's translateId.
     */
    private fun openScreenByName(router: NavigationRouter, newsId: String?, needsAuth: Boolean) {
        // A null id is sent as an empty string, and needsAuth is passed through unchanged.
        router.navigateTo(AppScreens.NewsScreen(newsId.orEmpty(), needsAuth))
    }

    private fun openSection(router: NavigationRouter, banner: Banner) {
        // Unlisted sections hit the else branch and return without touching the router. Both
        // jackpot kinds, for example SECTION_TV_BET_JACKPOT, end on the same JackpotScreen.
        val section = SectionType.fromValue(banner.lotteryId)
        val screen = when (section) {
            SectionType.SECTION_BONUS -> AppScreens.BonusItemScreen()
            SectionType.SECTION_DAILY_QUEST -> AppScreens.DailyQuestScreen()
            SectionType.SECTION_BINGO -> AppScreens.BingoScreen()
            SectionType.SECTION_JACKPOT,
            SectionType.SECTION_TV_BET_JACKPOT -> AppScreens.JackpotScreen()
            SectionType.SECTION_ONE_X_GIFTS -> AppScreens.GiftsScreen()
            SectionType.SECTION_DAILY_TOURNAMENT -> AppScreens.DailyTournamentScreen()
            else -> return
        }

        router.navigateTo(screen)
    }

    private fun openTabs(router: NavigationRouter, categoryId: Int, typeId: Int, title: String) {
        router.navigateTo(
            AppScreens.LotteryItemScreen(
                categoryId,
                typeId,
                title
            )
        )
    }

    /**
     * Returns true once it has navigated. Returns false when the action type is none of the
     * handled ones, or when a game or section banner arrives with isAuth set to true.
     */
    fun handleBanner(router: NavigationRouter, banner: Banner, gameName: String = "", isAuth: Boolean = false): Boolean {

        if (banner.actionType == BannerActionType.ACTION_ONE_X_GAME && !isAuth) {
            // When the factory yields null, an IdBonusScreen keyed by the same lotteryId is opened
            // instead.
            val screen =
                ScreenFactory.createScreen(banner.lotteryId, gameName, testRepository = testRepository)
                    ?: IdBonusScreen(banner.lotteryId)

            router.navigateTo(screen)
            return true

        } else if (banner.actionType == BannerActionType.ACTION_OPEN_SECTION && !isAuth) {
            when (SectionType.fromValue(banner.lotteryId)) {
                SectionType.SECTION_BONUS,
                SectionType.SECTION_DAILY_QUEST,
                SectionType.SECTION_BINGO,
                SectionType.SECTION_DAILY_TOURNAMENT,
                SectionType.SECTION_JACKPOT -> {
                    openSection(router, banner)
                }
                // Gift sections go to the news screen marked as needing auth, not through
                // openSection.
                SectionType.SECTION_ONE_X_GIFTS -> {
                    openScreenByName(router, banner.translateId, true)
                }
                SectionType.SECTION_TV_BET_JACKPOT -> {
                    openSection(router, banner)
                }
                else -> openScreenByName(router, banner.translateId, false)
            }
            return true
        } else if (banner.actionType == BannerActionType.ACTION_OPEN_TABS) {
            // Handled whatever isAuth is; lotteryId becomes the category and the banner type the tab type.
            openTabs(router, banner.lotteryId, banner.type, banner.title)
            return true
        } else if (banner.actionType == BannerActionType.ACTION_INFO
            || banner.actionType == BannerActionType.ACTION_COUPON_LIST
            || banner.actionType == BannerActionType.ACTION_COUPON_BY_TOUR
            || banner.actionType == BannerActionType.ACTION_COUPON_BY_DAY
        ) {
            openScreenByName(router, banner.translateId, false)
            return true
        }

        return false
    }

    companion object
}

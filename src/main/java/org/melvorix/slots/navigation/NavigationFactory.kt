/*
 * Implements the router and bonus-result contracts by turning ids, codes and game names into
 * screen objects. Methods that take bonus fields rebuild a LuckyWheelBonus from plain values,
 * decoding the type and enabled codes with fromCode, and pass it to IdBonusScreen or
 * ScreenFactory. Some screens come from ScreenFactory or AppScreens, others are constructed here
 * directly. None of these methods navigates by itself; showDialog alone changes the UI, by placing
 * a rules fragment into a container through the given fragment manager.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.FragmentManager
import app.bet2.Bonus
import telvalio.BonusResultProvider
import navigation.Screen
import com.garretia.feature.info.rules.presentation.models.RuleData
import app.brilarel.GamesNavigationFromBonusScreen
import app.brilarel.IdBonusScreen
import app.brilarel.LuckyWheelScreen
import app.brilarel.SymeMexBonusesScreen
import app.brilarel.BranoDexStatisticScreen
import app.brilarel.ScreenFactory
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import org.melvorix.core.data.BonusEnabledTypeResponse
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.games.R
import org.melvorix.slots.feature.rules.presentation.RulesFragment
import org.melvorix.slots.util.ForegroundTracker
import org.melvorix.ui_common.router.AppScreen
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import common.model.TestRepository

class NavigationFactory(
    private val foreground: ForegroundTracker,
    private val router: NavigationRouter
) : RouterApi, BonusResultProvider {
    /**
     * gameId is used twice, as the screen's game and as the bonus's gameTypeId; both integer codes
     * go through fromCode before the bonus is built, and count is passed as is.
     */
    override fun openGameScreen(
        gameId: Int,
        bonusId: Long,
        bonusTypeCode: Int,
        bonusDescription: String,
        bonusEnabledTypeCode: Int,
        count: Long
    ): Screen {
        return IdBonusScreen(
            gameId,
            LuckyWheelBonus(
                bonusId = bonusId,
                bonusType = BonusTypeResponse.fromCode(
                    bonusTypeCode
                ),
                bonusDescription = bonusDescription,
                gameTypeId = gameId,
                bonusEnabled = BonusEnabledTypeResponse.fromCode(bonusEnabledTypeCode),
                count = count
            )
        )
    }

    /**
     * The rules fragment replaces whatever the container holds. commit schedules the transaction
     * rather than running it at once, so the fragment is not yet attached when this returns. The
     * second RulesFragment argument is always false here.
     */
    override fun showDialog(
        containerId: Int,
        ruleId: String,
        options: Map<String, String>,
        url: String,
        fragmentManager: FragmentManager
    ) {
        fragmentManager.beginTransaction()
            .replace(containerId, RulesFragment(RuleData(ruleId, options, url), false))
            .commit()
    }

    /**
     * Builds the same LuckyWheelBonus as openGameScreen and lets ScreenFactory pick the screen for
     * gameId; createScreen must return a screen for that id, since !! turns a null into a
     * NullPointerException.
     */
    override fun openDetailsScreen(
        gameId: Int,
        gameName: String,
        bonusId: Long,
        bonusTypeCode: Int,
        bonusDescription: String,
        bonusEnabledTypeCode: Int,
        count: Long,
        testRepository: TestRepository
    ): AppScreen {
        return ScreenFactory.createScreen(
            id = gameId,
            gameName = gameName,
            bonus = LuckyWheelBonus(
                bonusId = bonusId,
                bonusType = BonusTypeResponse.fromCode(
                    bonusTypeCode
                ),
                bonusDescription = bonusDescription,
                gameTypeId = gameId,
                bonusEnabled = BonusEnabledTypeResponse.fromCode(bonusEnabledTypeCode),
                count = count
            ),
            testRepository = testRepository
        )!!
    }

    /**
     * Wraps the game name and the bonus unchanged in a GamesNavigationFromBonusScreen.
     */
    override fun createBonusResult(gameName: String, bonus: Bonus): Screen {
        return GamesNavigationFromBonusScreen(gameName, bonus)
    }

    override fun openScreenById(screenId: Int): Screen {
        TODO("Not yet implemented")
    }

    /**
     * The root here is the promo games screen from AppScreens.
     */
    override fun backToRoot(): Screen {
        return AppScreens.PromoGamesScreen()
    }

    override fun openScreen(gameType: GameType): Screen {
        TODO("Not yet implemented")
    }

    override fun openScreenIf(withBonus: Boolean, gameType: GameType): Screen {
        // Both arguments go unchanged to SymeMexBonusesScreen.
        return SymeMexBonusesScreen(withBonus, gameType)
    }

    override fun exit(): Screen {
        TODO("Not yet implemented")
    }

    override fun getCurrentScreen(): AppScreen {
        TODO("Not yet implemented")
    }

    override fun backToPrevious(): Screen {
        TODO("Not yet implemented")
    }

    override fun openWebUrl(answerId: String, question: String): Screen {
        TODO("Not yet implemented")
    }

    /**
     * The bingo id goes straight into BingoGamesScreen.
     */
    override fun openScreenForResult(bingoId: Int): Screen {
        return AppScreens.BingoGamesScreen(bingoId)
    }

    override fun openFragmentWithArgs(
        screenId: Int,
        gameName: String,
        testRepository: TestRepository
    ): Screen {
        // Same rule as openDetailsScreen: ScreenFactory must know screenId or !! throws, and no
        // bonus is passed here.
        return ScreenFactory.createScreen(id = screenId, gameName = gameName, testRepository = testRepository)!!
    }

    override fun openIdScreen(gameId: Int, bonusId: Long): Screen {
        return IdBonusScreen(gameId)
    }

    override fun rulesScreen(
        ruleId: String,
        options: Map<String, String>,
        url: String,
        containerId: Int,
        withToolbar: Boolean
    ): Screen {
        TODO("Not yet implemented")
    }

    override fun openLoginScreen(): Screen {
        TODO("Not yet implemented")
    }

    override fun openMainScreen(): Screen {
        TODO("Not yet implemented")
    }

    override fun openProfileScreen(): Screen {
        TODO("Not yet implemented")
    }

    override fun openSettingsScreen(): Screen {
        TODO("Not yet implemented")
    }

    override fun openHomeScreen(): Screen {
        return LuckyWheelScreen(wheelId = R.string.promo_lucky_wheel)
    }

    override fun openSupportScreen(): Screen {
        TODO("Not yet implemented")
    }

    override fun openPromoScreen(): Screen {
        return AppScreens.BingoScreen()
    }

    override fun openBonusScreen(): Screen {
        return BranoDexStatisticScreen()
    }

    /**
     * The getter builds a new GamesCashBackScreen on every read, so two reads never return the
     * same instance.
     */
    override val cashbackScreen: AppScreen
        get() = GamesCashBackScreen()
}

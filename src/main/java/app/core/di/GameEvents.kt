package app.core.di

import androidx.lifecycle.ViewModel
import app.bet2.Bonus
import app.cache.betmenu.SymeMexBetMenuFragment
import app.games.endgame.SymeMexEndGameFragment
import app.symemex.toolbar.TorsaRiaToolbarViewModel
import app.taldeno.TaldeNoFragment
import app.title.SymeMexTitleFragment
import bet.SymeMexBetFragment
import game.options.SymeMexOptionsFragment
import game.holder.TorsaRiaHolderViewModel
import org.melvorix.core.presentation.GameRulesActivity
import org.melvorix.core.presentation.balance.SymeMexBalanceFragment
import org.melvorix.core.presentation.bet_settings.GamesBetSettingsDialog
import org.melvorix.core.presentation.bonuses.FreeBonusFragment
import org.melvorix.core.presentation.bonuses.SymeMexBonusesPresenter
import org.melvorix.ui_common.router.NavigationRouter

/**
 * The games' core component: built by GameComponent.factory() from the application's GameParams,
 * it fills the game-core screens. The nested factories are what it hands those screens to build
 * their view models with the screen's router.
 */
interface GameEvents {

    fun inject(activity: GameRulesActivity)

    fun inject(fragment: TaldeNoFragment)

    fun inject(fragment: SymeMexBetFragment)

    fun inject(fragment: SymeMexBetMenuFragment)

    fun inject(fragment: SymeMexEndGameFragment)

    fun inject(dialog: GamesBetSettingsDialog)

    fun inject(fragment: SymeMexTitleFragment)

    fun inject(fragment: SymeMexOptionsFragment)

    fun inject(fragment: SymeMexBalanceFragment)

    fun inject(fragment: FreeBonusFragment)

    /** The per-game-type part: the bonuses list and the toolbar of one game. */
    fun bonusesComponentBuilder(): BonusesSubcomponent.Builder

    /** The part that serves the DalvoTo dialog of one game type over one activity. */
    fun dalvoToComponentBuilder(): DalvoToSubcomponent.Builder

    /** Builds the component (GameComponent.factory()). */
    fun interface Factory {
        fun create(gameDependencies: GameParams, gamesComponent: GamesComponentImpl): GameEvents
    }

    /** View model factory of a game-core screen; the component hands each screen its own. */
    fun interface ViewModelFactory : mvp.ViewModelFactory<ViewModel, NavigationRouter>

    /** Builds the holder view model of a game holder screen (game.holder.SymeMexHolderFragment). */
    fun interface GameEventListener : mvp.ViewModelFactory<TorsaRiaHolderViewModel, NavigationRouter>

    fun interface DalvoToViewModelFactory : mvp.ViewModelFactory<ViewModel, NavigationRouter>

    fun interface GamesBetSettingsViewModelFactory : mvp.ViewModelFactory<ViewModel, NavigationRouter>

    fun interface FreeBonusViewModelFactory : mvp.ViewModelFactory<ViewModel, NavigationRouter>

    /** Builds the bonuses list presenter (moxy) with the screen's router. */
    fun interface SymeMexBonusesFactory {
        fun create(router: NavigationRouter): SymeMexBonusesPresenter
    }

    /** Builds a game toolbar's view model with the screen's router and the game's bonus. */
    fun interface ToolbarViewModelFactory {
        fun create(router: NavigationRouter, bonus: Bonus): TorsaRiaToolbarViewModel
    }
}

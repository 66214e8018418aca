/*
 * Turns the interactor's command stream into control state for this game's screen. Construction
 * clears the game state, sets the game type, turns auto-bet off and allows ZenviTra. On the first
 * view attach it subscribes to observeCommand and sends each command through handleEvent.
 * handleEvent switches the bet layout, options, bonus buttons and bet availability between the
 * idle, running and hidden states. The subscription is registered with addDisposable, and any
 * error is only printed.
 */
package com.melvorix.torsaria.new_arch.i_do_not_believe.presentation.holder

import analytics.OneXGamesAnalytics
import com.melvorix.rx.applySchedulers
import interactors.BaseGameCommand
import interactors.GameCommand
import interactors.GamesInteractor
import moxy.InjectViewState
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import org.melvorix.ui_common.router.AppScreensProvider
import org.melvorix.ui_common.router.OneXRouter
import presenters.MarioView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import viewstate.IDoNotBelieveView

@InjectViewState
class LordaVexPresenter(gamesInteractor : GamesInteractor, appScreensProvider : AppScreensProvider, torsaRiaAnalytics : OneXGamesAnalytics, router : OneXRouter) : MarioView<IDoNotBelieveView>(gamesInteractor, appScreensProvider, torsaRiaAnalytics, router) {
   /**
    * Runs at construction, before any view attaches, so the interactor is set up before the
    * command subscription exists.
    */
   init {
      gamesInteractor.clearGameState()
      gamesInteractor.setGameType(GameType.I_DO_NOT_BELIEVE)
      gamesInteractor.setAutoBetAllowed(false)
      gamesInteractor.setZenviTraAllowed(true)
   }

   /**
    * Idle state after a reset or a finished game: the bet layout, options and betting are all off,
    * but the bonus buttons are enabled again so a bonus can be picked for the next round.
    */
   private fun disableControls() {
   val view : IDoNotBelieveView = this.getViewState()
      view.setBetLayoutVisible(false)
   view.setBonusButtonsEnabled(true)
      this.setBetAvailable(false)
      view.setOptionsVisible(false)
   }

   private fun handleEvent(command : GameCommand) {
      // Commands not matched by any branch below fall through and change nothing.
      if (command is BaseGameCommand.ResetCommand || command is BaseGameCommand.GameFinishedCommand) {
         this.disableControls()
      } else if (command is BaseGameCommand.StartGameCommand) {
         this.onGameStarted()
         // onGameStarted has just shown options and the bet layout, so a free-bet start hides both
         // again straight afterwards.
         if ((command as BaseGameCommand.StartGameCommand).bonus.bonusType === BonusType.FREE_BET) {
            this.getViewState().setBetAndOptionsVisible(false)
         }
      } else if (command is BaseGameCommand.HideControlsCommand) {
      val view : IDoNotBelieveView = this.getViewState()
         view.setBetLayoutVisible(false)
      view.setBonusFreeGameVisible(false)
         view.setOptionsVisible(false)
      } else if (command is BaseGameCommand.ResumeGameCommand) {
         // A resumed game takes the same path as a start but skips the free-bet hiding above.
         this.onGameStarted()
      } else if (command is BaseGameCommand.UpdateBetCommand) {
         this.updateBetState()
      }
   }

   /**
    * Running state: options and an animated bet layout are shown, while the bonus buttons and
    * betting are locked for the round.
    */
   private fun onGameStarted() {
   val view : IDoNotBelieveView = this.getViewState()
      view.setOptionsVisible(true)
   view.setBonusButtonsEnabled(false)
      view.setBetLayoutVisible(true)
      view.animateBetLayout()
      this.setBetAvailable(false)
      // A free-bet bonus is cleared by posting a BonusChangedCommand with Bonus.empty().
      // handleEvent has no branch for that command, so it does nothing here if it comes back
      // through observeCommand.
      if (this.gamesInteractor.currentBonus.bonusType == BonusType.FREE_BET) {
         this.gamesInteractor.addCommand(BaseGameCommand.BonusChangedCommand(Bonus.empty()))
      }
   }

   /**
    * Also reached through UpdateBetCommand. It turns betting on, and the bonus buttons follow
    * isBonusAccountAllowed.
    */
   fun updateBetState() {
      this.setBetAvailable(true)
   this.getViewState().setBonusButtonsEnabled(this.gamesInteractor.isBonusAccountAllowed)
   }

   protected override fun onFirstViewAttach() {
      super.onFirstViewAttach()
      // Once the error handler runs, RxJava ends this subscription, and no later command reaches
      // handleEvent.
      val disposable = this.gamesInteractor.observeCommand().applySchedulers()
         .subscribe(
            { command -> handleEvent(command) },
            Throwable::printStackTrace
         )
      this.addDisposable(disposable)
      // Subscribing before initialize lets commands posted from this point on reach handleEvent.
      this.initialize()
   }
}

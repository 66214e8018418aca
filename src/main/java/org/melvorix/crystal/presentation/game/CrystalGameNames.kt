package org.melvorix.crystal.presentation.game

import app.crystal.di.CrystalGameComponent
import crystal2.CrystalModel
import crystal2.CrystalRoundModel
import crystal2.CrystalRoundState
import crystal2.CrystalWinComboModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import org.melvorix.crystal.presentation.views.CrystalFieldView
import org.melvorix.crystal.presentation.views.CrystalStatusView
import viewmodel.factory.MapViewModelFactory

/*
 * The names CrystalGameFragment uses, over CrystalGameViewModel, the crystal views and models as
 * they stand.
 */

/** On a new screen a stored game is redrawn (nothing is sent when none is stored). */
internal fun CrystalGameViewModel.initGame() = restoreGame()

/** The field has finished (or was stopped): the game is reported as finished. */
internal fun CrystalGameViewModel.cancelGame() = finishGame()

/**
 * The view model's actions as screen states: a cleared or reset round shows the preview field;
 * the loader has no state of its own.
 */
internal fun CrystalGameViewModel.observeState(): Flow<CrystalGameState> =
    getActionsFlow().mapNotNull { action ->
        when (action) {
            is CrystalGameViewModel.ViewAction.StartGame ->
                CrystalGameState.StartGame(action.gameModel, action.currencySymbol)
            is CrystalGameViewModel.ViewAction.RestoreGame -> CrystalGameState.RestoreGame(action.gameModel)
            is CrystalGameViewModel.ViewAction.SetFinalSum -> CrystalGameState.SetFinalSum(action.winSum)
            CrystalGameViewModel.ViewAction.ClearBets,
            CrystalGameViewModel.ViewAction.ResetGame -> CrystalGameState.Loading
            CrystalGameViewModel.ViewAction.ShowLoader -> null
        }
    }

/** The view model factory of the component (getNavigator). */
internal val CrystalGameComponent.navigator: MapViewModelFactory
    get() = getNavigator()

internal fun CrystalModel.getRoundState(): CrystalRoundState = roundState

/** The rounds the field plays. */
internal val CrystalRoundState.field: List<CrystalRoundModel>
    get() = rounds

internal fun CrystalRoundModel.getWinCombos(): List<CrystalWinComboModel> = winCombos

/** Plays the rounds of a new game. */
internal fun CrystalFieldView.startGame(rounds: List<CrystalRoundModel>) = playRounds(rounds)

/** Shows the last field of a stored game. */
internal fun CrystalFieldView.restoreGame(rounds: List<CrystalRoundModel>) = showPreview(rounds)

/** Stops the field's animations before the view goes. */
internal fun CrystalFieldView.release() = stopAnimations()

internal fun CrystalStatusView.setCurrencySymbol(symbol: String) {
    currencySymbol = symbol
}

/*
 * View model behind the free-bonus play button. Its single action sends BetCommand.ClearBets to
 * the games interactor.
 */
package org.melvorix.core.presentation.bonuses

import app.bet2.BetCommand
import app.bet2.GamesInteractor
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import viewmodel.factory.BaseViewModel

        class FreeBonusViewModel(
            private val router: NavigationRouter,
            private val gamesInteractor: GamesInteractor,
            errorHandler: ErrorHandler,
        ) : BaseViewModel() {

            /**
             * Fires one command and does not wait for or inspect any reply.
             */
            fun openGames() {
                gamesInteractor.sendCommand(BetCommand.ClearBets)
            }
        }

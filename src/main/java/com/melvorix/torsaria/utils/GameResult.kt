package com.melvorix.torsaria.utils

/**
 * The outcome of a round as the game screens hand it to their result dialog: each Type is the
 * dialog's ResultDialogHelper.ResultState of that outcome.
 */
object GameResult {

    object Type {
        val WIN = ResultDialogHelper.ResultState.WIN
        val LOSE = ResultDialogHelper.ResultState.LOSE
    }
}

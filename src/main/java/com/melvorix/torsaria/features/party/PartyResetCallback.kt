/*
 * Restarts the party game when invoked by calling onGameFinished and then startNewGame on the
 * activity's presenter, in that order.
 */
package com.melvorix.torsaria.features.party

class PartyResetCallback(private val activity: PartyActivity) : () -> Unit {
    override fun invoke() {
        restartGame()
    }

    fun restartGame() {
        with(activity.partyPresenter) {
            onGameFinished()
            startNewGame()
        }
    }
}

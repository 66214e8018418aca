/*
 * Resident step-by-step screen that allows bet increases only early in a game. showGameResult
 * clears the enabled flag and disables casinoMitaVia once the response count reaches 3. resetBoard
 * and reset set the flag back to true after their base work. isIncreaseBetAvailable reports the
 * flag to the base class.
 */
package com.melvorix.torsaria.features.stepbystep.resident

import com.melvorix.torsaria.di.stepbystep.resident.ResidentModule
import com.melvorix.torsaria.features.stepbystep.common.BaseStepByStepActivity
import com.melvorix.torsaria.di.GamesComponent
import app.game2.GameResponse

class ResidentActivity : BaseStepByStepActivity() {
    /**
     * Starts true, so increases are offered until a result with count of at least 3 arrives, for
     * example false after count 3, still true after count 2.
     */
    private var enabled: Boolean = true

    override fun showGameResult(gameResponse: GameResponse) {
        super.showGameResult(gameResponse)
        // From step 3 on (3, 4, …), the flag and the bet controls are both turned off, after super
        // has applied the game.
        if (gameResponse.count >= 3) {
            setEnabled(false)
            casinoMitaVia.setAllEnabled(false)
        }
    }

    override fun isIncreaseBetAvailable() = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createResidentComponent(ResidentModule())
            .inject(this)
    }

    override fun loadingSource(): io.reactivex.Completable {
        return io.reactivex.Completable.complete()
    }

    override fun resetBoard() {
        super.resetBoard()
        // Set after the base reset so a new game again allows bet increases; only the flag is
        // restored here.
        setEnabled(true)
    }

    override fun reset() {
        super.reset()
        setEnabled(true)
    }

    companion object
}

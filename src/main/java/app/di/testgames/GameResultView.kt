package app.di.testgames

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface GameResultView : WelmeTecMvpView {
    /**
     * All test settings arrive in one call, so the replayed state keeps them consistent with each
     * other.
     */
    fun showBonusState(testServer: Boolean,
                       secondTestServer: Boolean,
                       debugMode: Boolean,
                       geo: Boolean,
                       appVersion: String)
}

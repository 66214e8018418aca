package secretanswer

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import welmetec.WelmeTecMvpView

/**
 * The secret-question answer screen. Both results are skipped when no view is attached, as
 * SecretQuestionAnswerView$$State queues them.
 */
interface SecretQuestionAnswerView : WelmeTecMvpView {

    /** The answer was accepted: the user is signed in. */
    @StateStrategyType(SkipStrategy::class)
    fun showLevels()

    /** The answer was refused (authorisation failed). */
    @StateStrategyType(SkipStrategy::class)
    fun showEmptyState()
}

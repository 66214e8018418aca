/*
 * Moxy view contract for answering a secret question; under SkipStrategy, its commands reach only
 * views that are attached at call time.
 */
package org.melvorix.slots.authentication.security.secretquestion.answer

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = SkipStrategy::class)
interface SecretQuestionAnswerView : BaseNewView {
    fun successAuth()
    fun showAuthFailedExceptions()
}

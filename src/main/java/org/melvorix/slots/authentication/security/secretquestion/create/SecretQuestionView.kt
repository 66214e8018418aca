package org.melvorix.slots.authentication.security.secretquestion.create

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy view contract for choosing a secret question; AddToEndSingleStrategy keeps the latest item
 * list for views that attach later.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SecretQuestionView: BaseNewView {
    fun updateItems(items: List<SecretQuestionItem>)
}

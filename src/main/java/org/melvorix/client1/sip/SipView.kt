/*
 * View interface for the sip screen that adds nothing to BaseNewView; the annotation makes Moxy's
 * OneExecutionStateStrategy the default for commands on this interface.
 */
package org.melvorix.client1.sip

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface SipView: BaseNewView {
    companion object
}

/*
 * Restore-by-email screen contract that adds nothing to BaseNewView; SkipStrategy is the
 * interface's default strategy.
 */
package org.melvorix.slots.authentication.security.restore.email

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = SkipStrategy::class)
interface RestoreByEmailView : BaseNewView

/*
 * Moxy view contract for the registration container, which receives the registration types to
 * offer.
 */
package org.melvorix.slots.authentication.registration.common.wrapper

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.authentication.registration.RegistrationType

interface RegistrationWrapperView : BaseNewView {

    /**
     * AddToEndSingleStrategy keeps only the latest call in the view state, so a reattached view
     * gets the last list again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRegistrationTypes(registrationTypes: List<RegistrationType>)
}

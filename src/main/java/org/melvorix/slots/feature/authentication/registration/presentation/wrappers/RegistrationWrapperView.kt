/*
 * Declares the one command the presenter sends, kept with AddToEndSingleStrategy so a recreated
 * view gets only the latest list again.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.wrappers

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType

interface RegistrationWrapperView : WelmeTecMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRegistrations(registrations: List<RegistrationType>)

}

/*
 * Declares the Moxy view commands for choosing how to edit the profile. By default a command is
 * delivered once, even if no view is attached when it is sent. setItems keeps only its latest
 * list, and the two phone dialogs are dropped when no view is attached.
 */
package org.melvorix.slots.profile.main.views

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.profile.main.ui.ProfileEditDialog

@StateStrategyType(OneExecutionStateStrategy::class)
interface ChoiceProfileEditTypeView : BaseNewView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setItems(items: List<ProfileEditDialog.Companion.ProfileEditItem>)

    fun emailActivation(email: String)

    @StateStrategyType(SkipStrategy::class)
    fun showPhoneActivationDialog()

    @StateStrategyType(SkipStrategy::class)
    fun showPhoneBindingDialog()

}

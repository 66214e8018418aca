package org.melvorix.slots.profile.main.ui

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.profile.main.ui.ProfileEditDialog.Companion.ProfileEditItem

/**
 * The profile edit choice dialog as ChoiceProfileEditTypePresenter drives it (the older screen set;
 * the newer one has feature ProfileEditDialogView): the menu items, the phone binding and
 * activation prompts, and closing.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ChoiceProfileEditTypeView : BaseNewView {

    /** Only the latest item list is kept and replayed to a recreated view. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showItems(items: List<ProfileEditItem>)

    @StateStrategyType(SkipStrategy::class)
    fun dismissDialog()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupRecycler()

    fun showPhoneBindingDialog()

    fun showActivationDialog()
}

/*
 * Moxy view contract for the profile edit dialog, where each command runs once by default and the
 * two dismiss commands are dropped when no view is attached.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileEditDialogView: WelmeTecMvpView {

    fun showEmptyView()

    /**
     * Only the latest list is kept and replayed to a re-attached view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDialogItems(items: List<ProfileEditDialog.Companion.ProfileEditItem>)

    @StateStrategyType(SkipStrategy::class)
    fun dismissDialog()

    @StateStrategyType(SkipStrategy::class)
    fun dismissOnSuccess()


}

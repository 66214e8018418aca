/*
 * Shows a bottom sheet offering two actions on a game: toggling its favorite status and adding it
 * to the home screen. The favorite row's icon and text depend on the active flag, and the caller's
 * request key is used to post the result. Both arguments are written by the two-argument
 * constructor and read back when the sheet resumes. Each tap posts a fragment result under that
 * request key, with a bundle holding only the key of the chosen action, and then dismisses the
 * sheet.
 */
package com.drarorix.gamesui.features.games.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentStringArgument
import com.drarorix.gamesui.databinding.DialogOneXGameActionBinding
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialog
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.inflateViewBinding
import resources.RColorNew
import resources.RDrawableNew
import app.ui.ids.ViewIds as RIdNew
import resources.RStringNew

class GameActionDialog() : BaseBottomSheetDialog<DialogOneXGameActionBinding>() {
    override val binding: DialogOneXGameActionBinding by inflateViewBinding(DialogOneXGameActionBinding::inflate)

    override fun getContainerId(): Int =
        RIdNew.parent

    override fun getSubtitleText(): String =
        resources.getString(RStringNew.select_action)

    override fun getBackgroundColor(): Int =
        RColorNew.contentBackgroundNew

    /**
     * When true the favorites row offers removal with the inactive icon, otherwise it offers
     * addition with the active icon.
     */
    private var active: Boolean by FragmentBooleanArgument(ACTIVE_FLAG)
    private var requestKey: String by FragmentStringArgument(REQUEST_KEY)

    override fun onAfterResume() {
        with(binding) {
            if (active) {
                tvFavorite.setCompoundDrawablesWithIntrinsicBounds(RDrawableNew.ic_favorite_inactive_dialog_new, 0, 0, 0)
                tvFavorite.text = getString(RStringNew.favorites_remove)
            } else {
                tvFavorite.setCompoundDrawablesWithIntrinsicBounds(RDrawableNew.ic_favorite_active_dialog_new, 0, 0, 0)
                tvFavorite.text = getString(RStringNew.favorites_add)
            }
            tvFavorite.setThrottledClick { sendFavoriteResult() }
            tvAddToHomeScreen.setThrottledClick { sendAddToHomeResult() }
        }
    }

    private fun sendFavoriteResult() {
        // The listener registered for requestKey tells the two actions apart by which key the
        // bundle holds, so the bundle's value carries no meaning here.
        setFragmentResult(requestKey, bundleOf(CHANGE_FAVORITE_STATUS_KEY to String()))
        dismiss()
    }

    private fun sendAddToHomeResult() {
        setFragmentResult(requestKey, bundleOf(ADD_TO_HOME_SCREEN_KEY to String()))
        dismiss()
    }

    /**
     * Android recreates fragments through the no-argument primary constructor, so the values go
     * through the argument delegates rather than plain fields.
     */
    constructor(active: Boolean, requestKey: String) : this() {
        this.active = active
        this.requestKey = requestKey
    }

    companion object {
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val ACTIVE_FLAG = "ACTIVE_FLAG"
        /**
         * Public so the fragment that receives the result can check which key the bundle holds.
         */
        const val ADD_TO_HOME_SCREEN_KEY = "ADD_TO_HOME_SCREEN_KEY"
        const val CHANGE_FAVORITE_STATUS_KEY = "CHANGE_FAVORITE_STATUS_KEY"
    }
}

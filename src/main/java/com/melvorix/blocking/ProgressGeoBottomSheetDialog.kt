/*
 * Shows a progress bottom sheet built from DialogProgressGeoBinding that the user cannot dismiss.
 * The companion's show creates a new instance and adds it under a fixed tag.
 */
package com.melvorix.blocking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melvorix.blocking.databinding.DialogProgressGeoBinding
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialog
import org.melvorix.ui_common.viewcomponents.inflateViewBinding

class ProgressGeoBottomSheetDialog: BaseBottomSheetDialog<DialogProgressGeoBinding>() {

    override val binding by inflateViewBinding(DialogProgressGeoBinding::inflate)

    override fun getContainerId(): Int = R.id.geo_progress_parent

    /**
     * Returns a theme attribute id, not a color resource.
     */
    override fun getBackgroundColor(): Int = R.attr.contentBackgroundNew

    override fun inflateContent() = binding

    companion object {
        /**
         * The class's simple name serves as the fragment tag, so other code can find or dismiss
         * the sheet through getTag().
         */
        private val TAG = ProgressGeoBottomSheetDialog::class.java.simpleName

        fun getTag(): String = TAG

        fun show(fragmentManager: FragmentManager) {
            ProgressGeoBottomSheetDialog().also {
                it.show(fragmentManager, getTag())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set once the view exists; back presses and outside taps no longer close the sheet, so it
        // must be dismissed from code.
        isCancelable = false
    }
}

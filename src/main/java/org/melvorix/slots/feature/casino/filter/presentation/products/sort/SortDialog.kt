/*
 * Alert dialog for picking an alphabetical sort order from a radio group. newInstance stores the
 * callback and the current order. onPrepareResume wires the buttons and checks the matching radio
 * button. onRadioChecked tracks the choice in sortType, and the positive button passes the checked
 * order to the callback before dismissing.
 */
package org.melvorix.slots.feature.casino.filter.presentation.products.sort

import android.widget.RadioGroup
import com.google.android.material.button.MaterialButton
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseAlertDialog

class SortDialog : BaseAlertDialog() {

    /**
     * Ignores calls until newInstance replaces it.
     */
    private var sortListener: (SortType) -> Unit = NoOpSortListener
    private var sortType = SortType.NONE

    override fun onPrepareResume() {
        super.onPrepareResume()
        setNegativeButton(view?.findViewById<MaterialButton>(R.id.alert_dialog_left_button))
        setPositiveButton(view?.findViewById<MaterialButton>(R.id.alert_dialog_right_button))
        val radioGroup = requireView().findViewById<RadioGroup>(R.id.radio_group)
        // The listener is attached before the check below, so checking a button also runs
        // onRadioChecked and keeps sortType in step. An unchecked group reports -1, which falls to
        // the else branch as NONE.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onRadioChecked(group, checkedId)
        }
        when (sortType) {
            SortType.ALPHABETICALLY -> radioGroup.check(R.id.rb_alphabetically)
            SortType.ALPHABETICALLY_REVERSE -> radioGroup.check(R.id.rb_alphabetically_reverse)
            SortType.NONE -> radioGroup.clearCheck()
        }
    }

    private fun onRadioChecked(group: RadioGroup?, checkedId: Int) {
        sortType = when (checkedId) {
            R.id.rb_alphabetically -> SortType.ALPHABETICALLY
            R.id.rb_alphabetically_reverse -> SortType.ALPHABETICALLY_REVERSE
            else -> SortType.NONE
        }
    }

    override val layoutRes get() = R.layout.dialog_products_sort

    override val positiveButtonTextRes get() = R.string.yes

    override val negativeButtonTextRes get() = R.string.no

    override fun onNegativeClick() {
        super.onNegativeClick()
        dialog?.dismiss()
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // Reads the checked button, not sortType. With nothing checked, no branch matches, so the
        // callback is skipped and NONE is never reported. The dialog still dismisses.
        when (requireView().findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId) {
            R.id.rb_alphabetically -> sortListener(SortType.ALPHABETICALLY)
            R.id.rb_alphabetically_reverse -> sortListener(SortType.ALPHABETICALLY_REVERSE)
        }
        dialog?.dismiss()
    }

    override val titleRes get() = R.string.sort

    private object NoOpSortListener : (SortType) -> Unit {
        override fun invoke(type: SortType) {}
    }

    companion object {
        fun newInstance(
            onSortPositiveClickListener: (SortType) -> Unit,
            sortType: SortType
        ): SortDialog =
            SortDialog().also {
                it.sortListener = onSortPositiveClickListener
                it.sortType = sortType
            }
    }
}

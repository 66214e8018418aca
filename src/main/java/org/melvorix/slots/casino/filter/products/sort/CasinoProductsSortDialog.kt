/*
 * Shows a yes/no dialog with a radio group for choosing a product sort order, and passes the
 * choice to a callback when the positive button is pressed. newInstance stores the callback and
 * the current order in fields of the instance. onPreResume then wires the buttons, listens for
 * radio changes and checks the button that matches the stored order.
 */
package org.melvorix.slots.casino.filter.products.sort

import kotlinx.android.synthetic.main.dialog_products_sort.*
import org.melvorix.slots.R
import org.melvorix.slots.base.dialog.BaseDialog

class CasinoProductsSortDialog : BaseDialog() {

    private var onPositiveClickListener: (SortType) -> Unit = {}
    private var selectedSortType: SortType = SortType.NONE

    override fun getLayoutId(): Int = R.layout.dialog_products_sort

    override fun getNegativeButtonTextRes(): Int = R.string.no

    override fun getPositiveButtonTextRes(): Int = R.string.yes

    override fun getTitleRes(): Int = R.string.sort

    override fun onPreResume() {
        super.onPreResume()

        setNegativeButton(alert_dialog_left_button)
        setPositiveButton(alert_dialog_right_button)

        // The listener is set before the initial check below, so checking or clearing the group
        // also updates selectedSortType. A cleared group reports an id that matches neither option
        // and maps to NONE.
        radio_group.setOnCheckedChangeListener { _, optionId ->
            selectedSortType = when (optionId) {
                R.id.rb_alphabetically -> SortType.ALPHABETICALLY
                R.id.rb_alphabetically_reverse -> SortType.ALPHABETICALLY_REVERSE
                else -> SortType.NONE
            }
        }

        when (selectedSortType) {
            SortType.ALPHABETICALLY -> {
                radio_group.check(R.id.rb_alphabetically)
            }
            SortType.ALPHABETICALLY_REVERSE -> {
                radio_group.check(R.id.rb_alphabetically_reverse)
            }
            SortType.NONE -> radio_group.clearCheck()
        }
    }

    override fun onNegativeButtonClick() {
        super.onNegativeButtonClick()
        dialog?.dismiss()
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()

        // Reads the checked button rather than selectedSortType. With nothing checked the id
        // matches neither branch, so the callback is not called and the dialog simply closes.
        when (radio_group.checkedRadioButtonId) {
            R.id.rb_alphabetically -> {
                onPositiveClickListener(SortType.ALPHABETICALLY)
            }
            R.id.rb_alphabetically_reverse -> {
                onPositiveClickListener(SortType.ALPHABETICALLY_REVERSE)
            }
        }
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            onSortPositiveClickListener: (SortType) -> Unit,
            selectedSortType: SortType
        ): CasinoProductsSortDialog {
            return CasinoProductsSortDialog().apply {
                onPositiveClickListener = onSortPositiveClickListener
                this.selectedSortType = selectedSortType
            }
        }
    }
}

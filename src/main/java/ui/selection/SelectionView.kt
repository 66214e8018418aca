/*
 * Page-selection and cancel hooks with empty defaults, so implementers override only what they
 * need.
 */
package ui.selection

interface SelectionView {
    fun onPageSelected(position: Int) {}
    fun onCancel() {}
}

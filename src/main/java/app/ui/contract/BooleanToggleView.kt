/*
 * Exposes a readable and writable Boolean checked state for a view.
 */
package app.ui.contract

interface BooleanToggleView {
    fun isChecked(): Boolean
    fun setChecked(state: Boolean)
}

/*
 * Contract for saving and restoring selection state through a Bundle and attaching a SelectionView
 * listener.
 */
package app.view

import android.os.Bundle
import ui.selection.SelectionView

interface SelectionStateHolder {
    fun restoreState(savedState: Bundle)
    fun saveState(outState: Bundle)
    fun setOnSelectedListener(selectionView: SelectionView)
}

/*
 * Abstract promo fragment that connects a selection state holder, supplied by each subclass, to
 * the fragment lifecycle. It saves and restores the holder's state through the instance-state
 * Bundle. It also forwards page selections and cancels from the holder to the presenter.
 */
package app.casino

import android.os.Bundle
import android.view.View
import ui.selection.SelectionView as BaseAccountSelectionView
import app.view.ActiveGameView
import app.view.SelectionStateHolder
import com.melvorix.torsaria.features.promo.common.activities.base.BasePromoFragment
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter

abstract class BaseTreasureFragment : BasePromoFragment(), ActiveGameView {

    abstract fun getTreasureView(): SelectionStateHolder

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        getTreasureView().saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new listener is attached each time the view is created. Page selection needs the
        // presenter to be a TreasurePresenter.
        getTreasureView().setOnSelectedListener(object : BaseAccountSelectionView {
            override fun onPageSelected(position: Int) {
                (presenter as TreasurePresenter).selectPage(position)
            }

            // A cancel first tells the presenter that the game action finished, then calls
            // reset().
            override fun onCancel() {
                presenter.onGameActionFinished()
                reset()
            }
        })
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On a first creation there is no Bundle, so the holder keeps its initial state.
        if (savedInstanceState == null) return
        getTreasureView().restoreState(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}

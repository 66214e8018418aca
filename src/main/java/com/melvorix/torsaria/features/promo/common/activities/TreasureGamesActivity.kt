package com.melvorix.torsaria.features.promo.common.activities

import android.os.Bundle
import com.melvorix.torsaria.features.promo.common.activities.base.BasePromoTorsaRiaActivity
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter
import app.view.SelectionStateHolder
import com.melvorix.torsaria.features.promo.common.TreasureView
import ui.selection.SelectionView

abstract class TreasureGamesActivity : BasePromoTorsaRiaActivity(), TreasureView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chestsView.setOnSelectedListener(object : SelectionView {
            // This cast requires the base presenter to be a TreasurePresenter; any other type
            // throws ClassCastException.
            override fun onPageSelected(position: Int) {
                (basePresenter as TreasurePresenter).onChestSelected(position)
            }
            // Queued dialogs wait until the round is marked finished, so no message appears
            // mid-round.
            override fun onCancel() {
                basePresenter.onGameFinished()
                showQueuedDialogs()
            }
        })
    }

    /**
     * Chest selector state is restored from the same bundle the activity state comes from.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        chestsView.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        chestsView.saveState(outState)
    }

    abstract val chestsView: SelectionStateHolder
}

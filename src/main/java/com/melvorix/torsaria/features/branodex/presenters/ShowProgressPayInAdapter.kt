/*
 * Forwards loadingSingle's show/hide flag to the view's progress indicator while a pay-in runs.
 */
package com.melvorix.torsaria.features.branodex.presenters

import com.melvorix.torsaria.features.branodex.BranoDexGameView

class ShowProgressPayInAdapter(
    private val view: BranoDexGameView
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        view.setProgressVisible(show)
    }
}

/*
 * Forwards loadingSingle's show/hide flag to the view's progress indicator while user info loads.
 */
package com.melvorix.torsaria.features.branodex.presenters

import com.melvorix.torsaria.features.branodex.BranoDexGameView

class ShowProgressLoadUserInfoAdapter(
    private val view: BranoDexGameView
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        view.setProgressVisible(show)
    }
}

/*
 * Tells Moxy which presenters the roulette fragment holds: its own RusRoulettePresenter field
 * first, followed by the fields of the base fragment binder. The field creates its presenter
 * through the fragment's providePresenter and binds it by casting into the fragment's presenter
 * property.
 */
package com.melvorix.torsaria.features.russianroulette

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.russianroulette.presenters.RusRoulettePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RusRouletteFragment$$PresentersBinder` : PresenterBinder<RusRouletteFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RusRouletteFragment>> =
        mutableListOf<PresenterField<in RusRouletteFragment>>(
            RusRoulettePresenterField()
        ).also {
            it.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        }

    inner class RusRoulettePresenterField : PresenterField<RusRouletteFragment>(
        "presenter", null, RusRoulettePresenter::class.java
    ) {
        /**
         * The cast relies on Moxy passing in the presenter that providePresenter below created.
         */
        override fun bind(target: RusRouletteFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RusRoulettePresenter
        }

        override fun providePresenter(targetView: RusRouletteFragment): MvpPresenter<*> {
            return targetView.providePresenter()
        }
    }

}

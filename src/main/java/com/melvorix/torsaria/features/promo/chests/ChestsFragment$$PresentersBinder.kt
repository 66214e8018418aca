/*
 * Tells Moxy how to create the fragment's TreasurePresenter and attach it. The binder lists
 * presenter fields, and each field builds its presenter through the fragment's providePresenter
 * and then stores it into mPresenter.
 */
package com.melvorix.torsaria.features.promo.chests

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `ChestsFragment$$PresentersBinder` : PresenterBinder<ChestsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChestsFragment>> {
        val presenters =
            arrayListOf<PresenterField<in ChestsFragment>>(TreasurePresenterField())
        // Appends the parent fragment's presenter fields, so presenters declared higher in the
        // class chain are bound as well.
        presenters.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        return presenters
    }

    open inner class TreasurePresenterField :
        PresenterField<ChestsFragment>("mPresenter", null, TreasurePresenter::class.java) {
        override fun bind(target: ChestsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with TreasurePresenter as its
            // presenter class.
            target.mPresenter = presenter as TreasurePresenter
        }

        override fun providePresenter(delegateTarget: ChestsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}

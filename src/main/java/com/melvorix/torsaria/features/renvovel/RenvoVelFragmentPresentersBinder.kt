/*
 * Tells Moxy how to attach presenters to RenvoVelFragment. The fragment's own presenter field
 * comes first, followed by every field that the BaseOldGameCasinoFragment binder lists.
 */
package com.melvorix.torsaria.features.renvovel

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.renvovel.presenter.RenvoVelPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RenvoVelFragment$$PresentersBinder` : PresenterBinder<RenvoVelFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in RenvoVelFragment>> {
        return mutableListOf<PresenterField<in RenvoVelFragment>>(RenvoVelPresenterField()).also {
            it.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        }
    }

    /**
     * Registers the renvoVelPresenter property under that tag and class. Moxy obtains the instance
     * through the fragment's providePresenter and hands it back to bind.
     */
    inner class RenvoVelPresenterField : PresenterField<RenvoVelFragment>(
        "renvoVelPresenter",
        null,
        RenvoVelPresenter::class.java) {
        override fun bind(target: RenvoVelFragment, presenter: MvpPresenter<*>?) {
            // The cast expects the presenter that this field's providePresenter created.
            target.renvoVelPresenter = presenter as RenvoVelPresenter
        }

        override fun providePresenter(target: RenvoVelFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}

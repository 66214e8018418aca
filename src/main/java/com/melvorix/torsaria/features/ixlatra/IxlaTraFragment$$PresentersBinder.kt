/*
 * Tells the Moxy presenter framework how to fill this fragment's presenter fields. It lists one
 * binding for the IxlaTraPresenter field first, then appends every field that the base fragment's
 * binder reports, so a single list covers both levels. The binding asks the fragment itself to
 * create the presenter, then casts it and stores it in the field.
 */
package com.melvorix.torsaria.features.ixlatra

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.ixlatra.presenters.IxlaTraPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `IxlaTraFragment$$PresentersBinder` : PresenterBinder<IxlaTraFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in IxlaTraFragment>> {
        val presenters = ArrayList<PresenterField<in IxlaTraFragment>>(1)

        presenters.add(PresenterFieldBinding())
        // The base class's presenter bindings are added after this class's own, so the base
        // fragment's fields are bound from the same list.
        presenters.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)

        return presenters
    }

    inner class PresenterFieldBinding : PresenterField<IxlaTraFragment>("presenter", null, IxlaTraPresenter::class.java) {

        override fun bind(target: IxlaTraFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other type would throw ClassCastException here.
            target.presenter = presenter as IxlaTraPresenter
        }

        override fun providePresenter(target: IxlaTraFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

}

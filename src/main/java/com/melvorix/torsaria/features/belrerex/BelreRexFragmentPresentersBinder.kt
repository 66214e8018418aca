/*
 * Tells the presenter framework how to create and assign this fragment's presenter. It holds one
 * binding for the field named presenter and adds the bindings of the base fragment after it. The
 * binding creates the presenter through the fragment's own providePresenter and casts it when
 * assigning the field.
 */
package com.melvorix.torsaria.features.belrerex

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.belrerex.presenters.BelreRexPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BelreRexFragment$$PresentersBinder`
    : PresenterBinder<BelreRexFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BelreRexFragment>> {
        // The list is sized for this class's own binding. It grows when the base fields are added.
        val fields = ArrayList<PresenterField<in BelreRexFragment>>(1)
        fields.add(PresenterFieldBinding())
        // Own binding first, then the base fragment's fields, so both levels of presenters get
        // bound.
        fields.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        return fields
    }

    inner class PresenterFieldBinding
        : PresenterField<BelreRexFragment>("presenter", null, BelreRexPresenter::class.java) {

        override fun providePresenter(delegateTarget: BelreRexFragment): MvpPresenter<*> {
            // Delegates to the fragment's factory method, so the injected factory and router are
            // used.
            return delegateTarget.providePresenter()
        }

        override fun bind(delegateTarget: BelreRexFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns an BelreRexPresenter.
            delegateTarget.presenter = presenter as BelreRexPresenter
        }
    }
}

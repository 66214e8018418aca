/*
 * Tells Moxy how BelvoBexActivity's presenters are obtained and attached. The list starts with a
 * binding for the activity's own presenter field and then adds every binding of the
 * NewBaseCasinoActivity binder, so the base class's presenter fields are handled in the same pass.
 */
package com.melvorix.torsaria.features.belvobex

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.belvobex.presenters.BelvoBexPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BelvoBexActivity$$PresentersBinder` : PresenterBinder<BelvoBexActivity>() {

    override fun getPresenterFields(): List<PresenterField<in BelvoBexActivity>> {
        return mutableListOf<PresenterField<in BelvoBexActivity>>().apply {
            add(PresenterFieldBinding())
            addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        }
    }

    inner class PresenterFieldBinding : PresenterField<BelvoBexActivity>(
        "presenter",
        null,
        BelvoBexPresenter::class.java
    ) {
        override fun bind(target: BelvoBexActivity, presenter: MvpPresenter<*>) {
            // This is an unchecked cast: a presenter of any other type throws ClassCastException
            // here.
            target.presenter = presenter as BelvoBexPresenter
        }

        override fun providePresenter(delegateTarget: BelvoBexActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}

/*
 * Tells Moxy which presenter fields EvbeTixActivity has, how to obtain each presenter and how to
 * store it back. This activity's field is listed first, followed by every field that the base
 * casino binder reports.
 */
package com.melvorix.torsaria.features.evbetix

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `EvbeTixActivity$$PresentersBinder` : PresenterBinder<EvbeTixActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EvbeTixActivity>> {
        val list = arrayListOf<PresenterField<in EvbeTixActivity>>(EvbeTixPresenterField())
        // Appending the base binder's fields also binds the presenters declared by the parent
        // activity.
        list.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return list
    }

    inner class EvbeTixPresenterField : PresenterField<EvbeTixActivity>("evbeTixPresenter", null, EvbeTixPresenter::class.java) {
        override fun bind(any: EvbeTixActivity, mvpPresenter: MvpPresenter<*>) {
            // The cast assumes Moxy hands back the EvbeTixPresenter that this field's class names.
            any.evbeTixPresenter = mvpPresenter as EvbeTixPresenter
        }

        override fun providePresenter(any: EvbeTixActivity) = any.providePresenter()
    }
}

/*
 * Supplies Moxy with the presenter fields of CalbeNexActivity: its own calbeNexPresenter field
 * first, then every field that the base casino activity's binder reports. For each field, Moxy
 * obtains a presenter through providePresenter and then calls bind to store it back on the
 * activity.
 */
package com.melvorix.torsaria.features.calbenex

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.calbenex.presenters.CalbeNexPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `CalbeNexActivity$$PresentersBinder` :
    PresenterBinder<CalbeNexActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CalbeNexActivity>> {
        return mutableListOf<PresenterField<in CalbeNexActivity>>().apply {
            add(CalbeNexPresenterField())
            // The base binder's fields are appended, so presenters declared by the parent activity
            // are bound along with this screen's own presenter.
            addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        }
    }

    inner class CalbeNexPresenterField : PresenterField<CalbeNexActivity>(
        "calbeNexPresenter",
        null,
        CalbeNexPresenter::class.java
    ) {
        override fun bind(target: CalbeNexActivity, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if Moxy ever passes a presenter of
            // another type for this tag.
            target.calbeNexPresenter = presenter as CalbeNexPresenter
        }

        override fun providePresenter(delegated: CalbeNexActivity): MvpPresenter<*> =
            delegated.providePresenter()
    }
}

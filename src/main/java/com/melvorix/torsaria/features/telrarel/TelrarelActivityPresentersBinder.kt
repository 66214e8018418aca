package com.melvorix.torsaria.features.telrarel

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.telrarel.presenters.TelrarelPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for TelrarelActivity. The screen's presenter field is listed first, followed by the
 * fields of the NewBaseCasinoActivity binder, so the base class's presenters are bound as well.
 */
class `TelrarelActivity$$PresentersBinder` : PresenterBinder<TelrarelActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TelrarelActivity>> {
        val list = ArrayList<PresenterField<in TelrarelActivity>>(1)
        list.add(PresenterBinding())
        list.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return list
    }

    inner class PresenterBinding : PresenterField<TelrarelActivity>(
        "presenter", null,
        TelrarelPresenter::class.java
    ) {

        override fun bind(target: TelrarelActivity, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with TelrarelPresenter::class.java.
            target.presenter = presenter as TelrarelPresenter
        }

        override fun providePresenter(target: TelrarelActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}

/*
 * Tells Moxy how to create the wheel screen's WheelPresenter and attach it to the activity. Moxy
 * asks the activity for the presenter through providePresenter and writes it into mPresenter with
 * bind. The list of fields also carries the parent casino screen's entries.
 */
package com.melvorix.torsaria.features.promo.fendadex

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.promo.fendadex.presenters.WheelPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FendaDexActivity$$PresentersBinder` : PresenterBinder<FendaDexActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FendaDexActivity>> =
        mutableListOf<PresenterField<in FendaDexActivity>>(WheelPresenterField()).apply {
            // This screen's field comes first, and the parent binder's fields are appended after
            // it, so the presenters of the base screen are bound as well.
            addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        }

    inner class WheelPresenterField : PresenterField<FendaDexActivity>(
        "mPresenter",
        null,
        WheelPresenter::class.java
    ) {
        override fun bind(activity: FendaDexActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes any other presenter type.
            activity.mPresenter = presenter as WheelPresenter
        }

        override fun providePresenter(activity: FendaDexActivity): MvpPresenter<*> =
            activity.providePresenter()
    }
}

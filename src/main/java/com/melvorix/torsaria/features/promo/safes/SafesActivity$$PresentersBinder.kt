/*
 * Tells Moxy how to create the safes screen's TreasurePresenter and store it in the activity's
 * mPresenter. The binder also includes the field list from the base casino screen.
 */
package com.melvorix.torsaria.features.promo.safes

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SafesActivity$$PresentersBinder` : PresenterBinder<SafesActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SafesActivity>> =
        mutableListOf<PresenterField<in SafesActivity>>(SafesPresenterField()).apply {
            // The parent binder's fields follow this screen's own field, so the base presenters
            // are bound too.
            addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        }

    inner class SafesPresenterField : PresenterField<SafesActivity>(
        "mPresenter",
        null,
        TreasurePresenter::class.java
    ) {
        override fun bind(activity: SafesActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any presenter that is not a
            // TreasurePresenter.
            activity.mPresenter = presenter as TreasurePresenter
        }

        override fun providePresenter(activity: SafesActivity): MvpPresenter<*> =
            activity.providePresenter()
    }
}

/*
 * Lets Moxy fill BranoDexStatisticActivity's presenter field. getPresenterFields returns one
 * PresenterField, for the field named presenter. Moxy calls providePresenter on it to get the
 * instance from the activity's @ProvidePresenter method, and bind writes that instance back into
 * the activity.
 */
package com.melvorix.torsaria.features.branodex

import com.melvorix.torsaria.features.branodex.presenters.BranoDexStatisticPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BranoDexStatisticActivity$$PresentersBinder` : PresenterBinder<BranoDexStatisticActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BranoDexStatisticActivity>> {
        val list = mutableListOf<PresenterField<in BranoDexStatisticActivity>>()
        list.add(PresenterFieldBinding())
        return list
    }

    inner class PresenterFieldBinding : PresenterField<BranoDexStatisticActivity>(
        "presenter",
        null,
        BranoDexStatisticPresenter::class.java
    ) {
        override fun bind(target: BranoDexStatisticActivity, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with
            // BranoDexStatisticPresenter::class.java.
            target.presenter = presenter as BranoDexStatisticPresenter
        }

        override fun providePresenter(target: BranoDexStatisticActivity): MvpPresenter<*> {
            // Delegates to the activity, so the instance it returns is the one that bind later
            // stores.
            return target.providePresenter()
        }
    }
}

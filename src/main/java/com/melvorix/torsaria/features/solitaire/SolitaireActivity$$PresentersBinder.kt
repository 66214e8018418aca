/*
 * Lists SolitaireActivity's presenter fields for Moxy: one binding gets a SolitairePresenter from
 * provideSolitairePresenter and assigns it to the activity's presenter property. The fields of the
 * base casino activity's binder are appended after it.
 */
package com.melvorix.torsaria.features.solitaire

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.solitaire.presenters.SolitairePresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SolitaireActivity$$PresentersBinder` : PresenterBinder<SolitaireActivity>() {
    inner class PresenterFieldBinding : PresenterField<SolitaireActivity>(
        "presenter",
        null,
        SolitairePresenter::class.java
    ) {
        override fun bind(target: SolitaireActivity, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as SolitairePresenter
        }

        override fun providePresenter(delegateProvider: SolitaireActivity): MvpPresenter<*> =
            delegateProvider.provideSolitairePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SolitaireActivity>> {
        val list = ArrayList<PresenterField<in SolitaireActivity>>(1)
        list.add(PresenterFieldBinding())
        // A new base binder is created on each call; without this line the inherited presenter
        // fields would not be bound.
        list.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return list
    }
}

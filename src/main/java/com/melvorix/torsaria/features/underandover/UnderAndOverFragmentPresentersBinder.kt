/*
 * Tells Moxy how to create and assign this fragment's presenter. The single field entry builds the
 * presenter by calling the fragment's providePresenter and binds it by casting into
 * underAndOverPresenter. The list returned to Moxy puts that entry ahead of the entries from the
 * base fragment's binder.
 */
package com.melvorix.torsaria.features.underandover

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.underandover.presenters.UnderAndOverPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `UnderAndOverFragment$$PresentersBinder` : PresenterBinder<UnderAndOverFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in UnderAndOverFragment>> {
        val list = mutableListOf<PresenterField<in UnderAndOverFragment>>(UnderAndOverPresenterField())
        list.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return list
    }

    inner class UnderAndOverPresenterField : PresenterField<UnderAndOverFragment>(
        "underAndOverPresenter",
        null,
        UnderAndOverPresenter::class.java
    ) {
        override fun bind(target: UnderAndOverFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            target.underAndOverPresenter = presenter as UnderAndOverPresenter
        }

        override fun providePresenter(delegateProvider: UnderAndOverFragment): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }
}

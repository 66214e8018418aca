/*
 * Connects the fragment's presenter property to Moxy. The binder reports one field. That field's
 * binding builds the presenter through the fragment's providePresenter and assigns the result back
 * to the fragment's presenter property.
 */
package org.melvorix.slots.feature.cashback.games.presentation.fragments

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.feature.cashback.games.presentation.presenters.CashbackPresenter
import java.util.ArrayList

class `GamesCashBackFragment$$PresentersBinder` : PresenterBinder<GamesCashBackFragment>() {
    override fun getPresenterFields(): List<PresenterField<in GamesCashBackFragment>> {
        val fields = ArrayList<PresenterField<in GamesCashBackFragment>>(1)
        fields.add(PresenterFieldBinding())
        return fields
    }


    inner class PresenterFieldBinding : PresenterField<GamesCashBackFragment>(
        "presenter",
        null,
        CashbackPresenter::class.java) {

        override fun bind(target: GamesCashBackFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds only for a CashbackPresenter, the class named in the field
            // declaration above.
            target.presenter = presenter as CashbackPresenter
        }

        override fun providePresenter(target: GamesCashBackFragment): MvpPresenter<*> =
            target.providePresenter()
    }


}

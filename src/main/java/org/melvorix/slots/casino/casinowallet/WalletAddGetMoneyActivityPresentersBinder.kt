/*
 * Tells Moxy how to fill the activity's presenter field. getPresenterFields returns a single
 * PresenterBinding. Its providePresenter delegates to the activity's createPresenter, and its bind
 * stores the result in the activity's lateinit presenter field.
 */
package org.melvorix.slots.casino.casinowallet

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `WalletAddGetMoneyActivity$$PresentersBinder` :
    PresenterBinder<WalletAddGetMoneyActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in WalletAddGetMoneyActivity>> {
        val presenterFields = ArrayList<PresenterField<in WalletAddGetMoneyActivity>>(1)
        presenterFields.add(PresenterBinding())
        return presenterFields
    }


    inner class PresenterBinding :
        PresenterField<WalletAddGetMoneyActivity>("presenter", null, WalletAddGetMoneyPresenter::class.java) {
        override fun bind(target: WalletAddGetMoneyActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other type.
            target.presenter = presenter as WalletAddGetMoneyPresenter
        }

        override fun providePresenter(delegateTarget: WalletAddGetMoneyActivity): MvpPresenter<*> {
            return delegateTarget.createPresenter()
        }
    }
}

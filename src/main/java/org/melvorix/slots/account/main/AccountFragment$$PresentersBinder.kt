package org.melvorix.slots.account.main

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the fragment property named "presenter". The instance comes from createPresenter (the
 * injected Lazy) and is cast back to AccountPresenter in bind.
 */
open class `AccountFragment$$PresentersBinder` : PresenterBinder<AccountFragment>() {

    inner class PresenterFieldBinding :
        PresenterField<AccountFragment>("presenter", null, AccountPresenter::class.java) {
        override fun bind(target: AccountFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AccountPresenter
        }

        override fun providePresenter(delegateTarget: AccountFragment): MvpPresenter<*> {
            return delegateTarget.createPresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in AccountFragment>> =
        mutableListOf(PresenterFieldBinding())
}

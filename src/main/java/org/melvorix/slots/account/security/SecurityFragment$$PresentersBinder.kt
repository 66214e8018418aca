package org.melvorix.slots.account.security

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.account.security.SecurityPresenter

/**
 * Binds the fragment property named "presenter". The instance comes from providePresenter (the
 * injected Lazy) and is cast back to SecurityPresenter in bind.
 */
open class `SecurityFragment$$PresentersBinder` : PresenterBinder<SecurityFragment>() {

    inner class PresenterFieldBinding :
        PresenterField<SecurityFragment>("presenter", null, SecurityPresenter::class.java) {
        override fun bind(target: SecurityFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SecurityPresenter
        }

        override fun providePresenter(delegateTarget: SecurityFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in SecurityFragment>> =
        mutableListOf(PresenterFieldBinding())
}

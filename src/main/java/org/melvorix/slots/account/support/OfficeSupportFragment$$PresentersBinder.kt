package org.melvorix.slots.account.support

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the fragment property named "presenter". The instance comes from providePresenter (the
 * injected lazy presenter) and is cast back to OfficeSupportPresenter.
 */
open class `OfficeSupportFragment$$PresentersBinder` : PresenterBinder<OfficeSupportFragment>() {

    inner class PresenterFieldBinding :
        PresenterField<OfficeSupportFragment>("presenter", null, OfficeSupportPresenter::class.java) {
        override fun bind(target: OfficeSupportFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OfficeSupportPresenter
        }

        override fun providePresenter(delegateTarget: OfficeSupportFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in OfficeSupportFragment>> =
        mutableListOf(PresenterFieldBinding())
}

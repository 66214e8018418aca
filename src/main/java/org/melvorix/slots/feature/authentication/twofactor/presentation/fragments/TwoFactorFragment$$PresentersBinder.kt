/*
 * Lets Moxy create and attach the presenter for TwoFactorFragment. getPresenterFields reports a
 * single field named "presenter" of type TwoFactorPresenter, providePresenter delegates creation
 * to the fragment, and bind stores the cast result in the fragment's lateinit property.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.fragments

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.TwoFactorPresenter

class `TwoFactorFragment$$PresentersBinder` : PresenterBinder<TwoFactorFragment>() {
    public override fun getPresenterFields(): MutableList<PresenterField<in TwoFactorFragment>> {
        val presenters = ArrayList<PresenterField<in TwoFactorFragment>>(1)

        presenters.add(TwoFactorPresenterField())
        return presenters
    }

    inner class TwoFactorPresenterField : PresenterField<TwoFactorFragment>(
        "presenter", null, TwoFactorPresenter::class.java
    ) {
        override fun bind(
            target: TwoFactorFragment,
            presenter: MvpPresenter<*>
        ) {
            // Has to run before any of the fragment's click handlers reach presenter.
            target.presenter = presenter as TwoFactorPresenter
        }

        override fun providePresenter(target: TwoFactorFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}

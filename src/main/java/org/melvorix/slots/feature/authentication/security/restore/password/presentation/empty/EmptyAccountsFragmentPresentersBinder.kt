package org.melvorix.slots.feature.authentication.security.restore.password.presentation.empty

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of EmptyAccountsFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `EmptyAccountsFragment$$PresentersBinder` : PresenterBinder<EmptyAccountsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in EmptyAccountsFragment>> {
        val result = ArrayList<PresenterField<in EmptyAccountsFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<EmptyAccountsFragment>("presenter", null, EmptyAccountsPresenter::class.java) {
        override fun bind(target: EmptyAccountsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EmptyAccountsPresenter
        }

        override fun providePresenter(delegateTag: EmptyAccountsFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

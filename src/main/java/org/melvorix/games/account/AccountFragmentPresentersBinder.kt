package org.melvorix.games.account

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of AccountFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `AccountFragment$$PresentersBinder` : PresenterBinder<AccountFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AccountFragment>> {
        val result = ArrayList<PresenterField<in AccountFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<AccountFragment>("presenter", null, AccountPresenter::class.java) {
        override fun bind(target: AccountFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AccountPresenter
        }

        override fun providePresenter(delegateTag: AccountFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

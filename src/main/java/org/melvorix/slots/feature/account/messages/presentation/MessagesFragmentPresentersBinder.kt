package org.melvorix.slots.feature.account.messages.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of MessagesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `MessagesFragment$$PresentersBinder` : PresenterBinder<MessagesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MessagesFragment>> {
        val result = ArrayList<PresenterField<in MessagesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<MessagesFragment>("presenter", null, MessagesPresenter::class.java) {
        override fun bind(target: MessagesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MessagesPresenter
        }

        override fun providePresenter(delegateTag: MessagesFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

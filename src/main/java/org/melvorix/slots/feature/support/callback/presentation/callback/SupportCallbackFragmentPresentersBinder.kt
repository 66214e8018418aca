package org.melvorix.slots.feature.support.callback.presentation.callback

import java.util.ArrayList
import org.melvorix.slots.account.support.callback.presenters.SupportCallbackPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of SupportCallbackFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `SupportCallbackFragment$$PresentersBinder` : PresenterBinder<SupportCallbackFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SupportCallbackFragment>> {
        val result = ArrayList<PresenterField<in SupportCallbackFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<SupportCallbackFragment>("presenter", null, SupportCallbackPresenter::class.java) {
        override fun bind(target: SupportCallbackFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SupportCallbackPresenter
        }

        override fun providePresenter(delegateTag: SupportCallbackFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

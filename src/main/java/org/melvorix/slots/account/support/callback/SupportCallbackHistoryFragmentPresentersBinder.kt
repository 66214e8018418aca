package org.melvorix.slots.account.support.callback

import java.util.ArrayList
import org.melvorix.slots.account.support.callback.presenters.SupportCallbackHistoryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of SupportCallbackHistoryFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `SupportCallbackHistoryFragment$$PresentersBinder` : PresenterBinder<SupportCallbackHistoryFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SupportCallbackHistoryFragment>> {
        val result = ArrayList<PresenterField<in SupportCallbackHistoryFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<SupportCallbackHistoryFragment>("presenter", null, SupportCallbackHistoryPresenter::class.java) {
        override fun bind(target: SupportCallbackHistoryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SupportCallbackHistoryPresenter
        }

        override fun providePresenter(delegateTag: SupportCallbackHistoryFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

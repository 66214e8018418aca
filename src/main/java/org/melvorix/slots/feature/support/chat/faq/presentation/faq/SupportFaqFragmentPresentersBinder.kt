package org.melvorix.slots.feature.support.chat.faq.presentation.faq

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of SupportFaqFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `SupportFaqFragment$$PresentersBinder` : PresenterBinder<SupportFaqFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SupportFaqFragment>> {
        val result = ArrayList<PresenterField<in SupportFaqFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<SupportFaqFragment>("presenter", null, SupportFaqPresenter::class.java) {
        override fun bind(target: SupportFaqFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SupportFaqPresenter
        }

        override fun providePresenter(delegateTag: SupportFaqFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

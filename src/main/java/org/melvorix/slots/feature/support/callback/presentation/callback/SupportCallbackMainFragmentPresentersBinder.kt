package org.melvorix.slots.feature.support.callback.presentation.callback

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of SupportCallbackMainFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `SupportCallbackMainFragment$$PresentersBinder` : PresenterBinder<SupportCallbackMainFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SupportCallbackMainFragment>> {
        val result = ArrayList<PresenterField<in SupportCallbackMainFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<SupportCallbackMainFragment>("presenter", null, SupportCallbackMainPresenter::class.java) {
        override fun bind(target: SupportCallbackMainFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SupportCallbackMainPresenter
        }

        override fun providePresenter(delegateTag: SupportCallbackMainFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

package org.melvorix.slots.feature.accountGames.promocode.presentation.check

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of PromocodeCheckFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `PromocodeCheckFragment$$PresentersBinder` : PresenterBinder<PromocodeCheckFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PromocodeCheckFragment>> {
        val result = ArrayList<PresenterField<in PromocodeCheckFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<PromocodeCheckFragment>("presenter", null, PromocodeCheckPresenter::class.java) {
        override fun bind(target: PromocodeCheckFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PromocodeCheckPresenter
        }

        override fun providePresenter(delegateTag: PromocodeCheckFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

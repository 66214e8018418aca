package com.drarorix.gamesui.features.cashback.fragments

import java.util.ArrayList
import com.drarorix.gamesui.features.cashback.presenters.CashBackChoosingPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of CashbackChoosingFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `CashbackChoosingFragment$$PresentersBinder` : PresenterBinder<CashbackChoosingFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CashbackChoosingFragment>> {
        val result = ArrayList<PresenterField<in CashbackChoosingFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<CashbackChoosingFragment>("presenter", null, CashBackChoosingPresenter::class.java) {
        override fun bind(target: CashbackChoosingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CashBackChoosingPresenter
        }

        override fun providePresenter(delegateTag: CashbackChoosingFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

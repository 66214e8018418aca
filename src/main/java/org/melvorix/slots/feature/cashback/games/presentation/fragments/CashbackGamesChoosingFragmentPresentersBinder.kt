package org.melvorix.slots.feature.cashback.games.presentation.fragments

import java.util.ArrayList
import org.melvorix.slots.feature.cashback.games.presentation.presenters.CashBackChoosingPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of CashbackGamesChoosingFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `CashbackGamesChoosingFragment$$PresentersBinder` : PresenterBinder<CashbackGamesChoosingFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CashbackGamesChoosingFragment>> {
        val result = ArrayList<PresenterField<in CashbackGamesChoosingFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<CashbackGamesChoosingFragment>("presenter", null, CashBackChoosingPresenter::class.java) {
        override fun bind(target: CashbackGamesChoosingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CashBackChoosingPresenter
        }

        override fun providePresenter(delegateTag: CashbackGamesChoosingFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

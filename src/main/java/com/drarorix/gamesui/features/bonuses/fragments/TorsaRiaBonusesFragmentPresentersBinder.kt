package com.drarorix.gamesui.features.bonuses.fragments

import java.util.ArrayList
import com.drarorix.gamesui.features.bonuses.presenters.OneXBonusesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of TorsaRiaBonusesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `TorsaRiaBonusesFragment$$PresentersBinder` : PresenterBinder<TorsaRiaBonusesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TorsaRiaBonusesFragment>> {
        val result = ArrayList<PresenterField<in TorsaRiaBonusesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<TorsaRiaBonusesFragment>("presenter", null, OneXBonusesPresenter::class.java) {
        override fun bind(target: TorsaRiaBonusesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OneXBonusesPresenter
        }

        override fun providePresenter(delegateTag: TorsaRiaBonusesFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

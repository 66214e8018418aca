package com.drarorix.gamesui.features.daily.fragments

import java.util.ArrayList
import com.drarorix.gamesui.features.daily.presenters.DailyPrizesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of DailyPrizesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `DailyPrizesFragment$$PresentersBinder` : PresenterBinder<DailyPrizesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DailyPrizesFragment>> {
        val result = ArrayList<PresenterField<in DailyPrizesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<DailyPrizesFragment>("presenter", null, DailyPrizesPresenter::class.java) {
        override fun bind(target: DailyPrizesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DailyPrizesPresenter
        }

        override fun providePresenter(delegateTag: DailyPrizesFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

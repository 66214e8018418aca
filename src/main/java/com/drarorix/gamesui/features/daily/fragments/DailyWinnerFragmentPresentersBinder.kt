package com.drarorix.gamesui.features.daily.fragments

import java.util.ArrayList
import com.drarorix.gamesui.features.daily.presenters.DailyWinnerPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of DailyWinnerFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `DailyWinnerFragment$$PresentersBinder` : PresenterBinder<DailyWinnerFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DailyWinnerFragment>> {
        val result = ArrayList<PresenterField<in DailyWinnerFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<DailyWinnerFragment>("presenter", null, DailyWinnerPresenter::class.java) {
        override fun bind(target: DailyWinnerFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DailyWinnerPresenter
        }

        override fun providePresenter(delegateTag: DailyWinnerFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

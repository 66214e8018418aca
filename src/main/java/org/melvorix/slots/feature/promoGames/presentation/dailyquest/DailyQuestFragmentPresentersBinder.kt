package org.melvorix.slots.feature.promoGames.presentation.dailyquest

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of DailyQuestFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `DailyQuestFragment$$PresentersBinder` : PresenterBinder<DailyQuestFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DailyQuestFragment>> {
        val result = ArrayList<PresenterField<in DailyQuestFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<DailyQuestFragment>("presenter", null, DailyQuestPresenter::class.java) {
        override fun bind(target: DailyQuestFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DailyQuestPresenter
        }

        override fun providePresenter(delegateTag: DailyQuestFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

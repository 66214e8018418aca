/*
 * Connects DailyQuestFragment's presenter field to Moxy. It reports exactly one presenter field,
 * named "presenter" with no tag. The presenter is created by the fragment's providePresenter and
 * written back to that field on bind.
 */
package com.drarorix.gamesui.features.dailyquest.fragments

import com.drarorix.gamesui.features.dailyquest.presenters.DailyQuestPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DailyQuestFragment$$PresentersBinder` : PresenterBinder<DailyQuestFragment>() {

    override fun getPresenterFields(): List<PresenterField<in DailyQuestFragment>> {
        // Capacity 1 matches the single presenter field this fragment has.
        val presenters = ArrayList<PresenterField<in DailyQuestFragment>>(1)
        presenters.add(DailyQuestPresenterField())
        return presenters
    }

    inner class DailyQuestPresenterField : PresenterField<DailyQuestFragment>("presenter", null, DailyQuestPresenter::class.java) {
        override fun bind(target: DailyQuestFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is registered with the DailyQuestPresenter class,
            // so Moxy hands back that type.
            target.presenter = presenter as DailyQuestPresenter
        }

        override fun providePresenter(target: DailyQuestFragment): MvpPresenter<*> = target.providePresenter()
    }

}

/*
 * Lets Moxy create and bind the fragment's presenter. getPresenterFields returns one descriptor
 * for the field "presenter". Its providePresenter delegates to createPresenter, and its bind casts
 * the instance and stores it in that field.
 */
package org.melvorix.slots.games.promo.dailyquest

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DailyQuestFragment$$PresentersBinder` : PresenterBinder<DailyQuestFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DailyQuestFragment>> {
        val presenters = ArrayList<PresenterField<in DailyQuestFragment>>(1)
        presenters.add(PresenterFieldBinding())
        return presenters
    }

    inner class PresenterFieldBinding :
            PresenterField<DailyQuestFragment>("presenter", null, DailyQuestPresenter::class.java) {
        override fun providePresenter(delegateTarget: DailyQuestFragment): MvpPresenter<*> = delegateTarget.createPresenter()

        override fun bind(delegateTarget: DailyQuestFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the presenter is null or of another type.
            delegateTarget.presenter = presenter as DailyQuestPresenter
        }
    }
}

/*
 * Tells Moxy how to create and assign the one presenter of DailyQuestFragment. getPresenterFields
 * returns a single field description. Its providePresenter delegates to the fragment's
 * providePresenter, and its bind stores the result in the fragment's presenter property.
 */
package org.melvorix.games_section.feature.daily_quest.presentation.fragments

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.games_section.feature.daily_quest.presentation.presenters.DailyQuestPresenter

open class `DailyQuestFragment$$PresentersBinder` : PresenterBinder<DailyQuestFragment>() {
  override fun getPresenterFields(): List<PresenterField<in DailyQuestFragment>> {
    val presenters = ArrayList<PresenterField<in DailyQuestFragment>>(1)
    presenters.add(PresenterFieldImpl())
    return presenters
  }

  /**
   * The field is identified by the name "presenter", a null tag and the presenter class. bind's
   * cast expects exactly a DailyQuestPresenter.
   */
  open inner class PresenterFieldImpl : PresenterField<DailyQuestFragment>(
      "presenter",
      null,
      DailyQuestPresenter::class.java
  ) {
    override fun bind(target: DailyQuestFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as DailyQuestPresenter
    }

    override fun providePresenter(target: DailyQuestFragment): MvpPresenter<*> {
      return (target.providePresenter())
    }
  }
}

/*
 * Wires SupportFaqAnswerFragment's presenter property into Moxy. It registers a single
 * PresenterFieldBinding that creates the presenter through the fragment's providePresenter and
 * stores it in the fragment's presenter property.
 */
package org.melvorix.slots.feature.support.chat.faq.presentation.answer

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `SupportFaqAnswerFragment$$PresentersBinder` : PresenterBinder<SupportFaqAnswerFragment>() {
  override fun getPresenterFields(): List<PresenterField<in SupportFaqAnswerFragment>> {
    val presenterFields = ArrayList<PresenterField<in SupportFaqAnswerFragment>>(1)
    presenterFields.add(PresenterFieldBinding())
    return presenterFields
  }

  open inner class PresenterFieldBinding : PresenterField<SupportFaqAnswerFragment>("presenter", null, SupportFaqAnswerPresenter::class.java) {

    override fun bind(target: SupportFaqAnswerFragment, presenter: MvpPresenter<*>) {
      // The cast throws ClassCastException for any presenter that is not a
      // SupportFaqAnswerPresenter.
      target.presenter = presenter as SupportFaqAnswerPresenter
    }

    override fun providePresenter(target: SupportFaqAnswerFragment): MvpPresenter<*> {
      return target.providePresenter()
    }
  }
}

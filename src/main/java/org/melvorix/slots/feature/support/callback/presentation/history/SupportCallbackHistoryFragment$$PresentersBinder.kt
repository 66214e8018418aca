/*
 * Wires the fragment's presenter property into Moxy. getPresenterFields returns a one-element list
 * holding a PresenterFieldBinding, which gets the presenter from the fragment's providePresenter
 * and then assigns it back to the fragment's presenter.
 */
package org.melvorix.slots.feature.support.callback.presentation.history

import org.melvorix.slots.account.support.callback.presenters.SupportCallbackHistoryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `SupportCallbackHistoryFragment$$PresentersBinder` : PresenterBinder<SupportCallbackHistoryFragment>() {
  override fun getPresenterFields(): List<PresenterField<in SupportCallbackHistoryFragment>> {
    val presenterFields = ArrayList<PresenterField<in SupportCallbackHistoryFragment>>(1)
    presenterFields.add(PresenterFieldBinding())
    return presenterFields
  }

  /**
   * The tag "presenter" matches the fragment property that bind writes to.
   */
  open inner class PresenterFieldBinding : PresenterField<SupportCallbackHistoryFragment>("presenter", null, SupportCallbackHistoryPresenter::class.java) {

    override fun bind(target: SupportCallbackHistoryFragment, presenter: MvpPresenter<*>) {
      // The unchecked cast throws ClassCastException if a presenter of any other type is passed
      // in.
      target.presenter = presenter as SupportCallbackHistoryPresenter
    }

    override fun providePresenter(target: SupportCallbackHistoryFragment): MvpPresenter<*> {
      return target.providePresenter()
    }
  }
}

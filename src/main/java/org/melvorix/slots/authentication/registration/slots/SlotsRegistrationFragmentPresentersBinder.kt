/*
 * Tells Moxy how to create the fragment's presenter and attach it. The single PresenterBinding
 * creates the presenter through the fragment's providePresenter, and bind stores it in the
 * fragment's presenter field.
 */
package org.melvorix.slots.authentication.registration.slots

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

public class `SlotsRegistrationFragment$$PresentersBinder` : PresenterBinder<SlotsRegistrationFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in SlotsRegistrationFragment>> {
    return mutableListOf(PresenterBinding())
  }

  public inner class PresenterBinding : PresenterField<SlotsRegistrationFragment>("presenter",
      null, SlotsRegistrationPresenter::class.java) {
    override fun bind(target: SlotsRegistrationFragment, presenter: MvpPresenter<*>) {
      // The cast holds because providePresenter returns a SlotsRegistrationPresenter.
      target.presenter = presenter as SlotsRegistrationPresenter
    }

    override fun providePresenter(target: SlotsRegistrationFragment): MvpPresenter<*> {
      return target.providePresenter()
    }
  }
}

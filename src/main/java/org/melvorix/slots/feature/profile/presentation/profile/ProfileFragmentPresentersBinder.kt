/*
 * Moxy binder for ProfileFragment with a single presenter field. Its providePresenter delegates to
 * the fragment's own providePresenter, and bind casts the resulting presenter and stores it in the
 * fragment's presenter field, so that field has to stay a settable lateinit var.
 */
package org.melvorix.slots.feature.profile.presentation.profile

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

public class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in ProfileFragment>> = mutableListOf<PresenterField<in ProfileFragment>>(ProfilePresenterField())

  /**
   * Delegate for [ProfileFragment.presenter] field.
   */
  public inner class ProfilePresenterField : PresenterField<ProfileFragment>("presenter", null, ProfilePresenter::class.java) {
    override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as ProfilePresenter
    }

    override fun providePresenter(delegateTarget: ProfileFragment): MvpPresenter<*> = delegateTarget.providePresenter()
  }
}

/*
 * Tells Moxy which presenter fields DradaVoFragment has: its own DradaVoPresenterField first, then
 * those of the base fragment's binder. The field creates the presenter through the fragment's
 * factory method and writes the bound instance back into dradaVoPresenter.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DradaVoFragment$$PresentersBinder` : PresenterBinder<DradaVoFragment>() {

  override fun getPresenterFields(): MutableList<PresenterField<in DradaVoFragment>> {
    return arrayListOf<PresenterField<in DradaVoFragment>>(
      DradaVoPresenterField()
    ).apply {
      // The base fields are added after this fragment's own field, so both presenters get bound.
      addAll(
        `BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields
      )
    }
  }

  /**
   * The tag "dradaVoPresenter" names the fragment property that bind assigns.
   */
  class DradaVoPresenterField :
    PresenterField<DradaVoFragment>("dradaVoPresenter", null, DradaVoPresenter::class.java) {

    override fun bind(fragment: DradaVoFragment, bindedPresenter: MvpPresenter<*>) {
      fragment.dradaVoPresenter = bindedPresenter as DradaVoPresenter
    }

    override fun providePresenter(fragment: DradaVoFragment): MvpPresenter<*> {
      return fragment.createDradaVoPresenter()
    }
  }
}

/*
 * Gives Moxy the presenter fields of ScratchCardFragment. The fragment's own presenter comes
 * first, then the fields of the base game fragment. Moxy uses each entry to create a presenter and
 * to assign it back to the fragment.
 */
package com.melvorix.torsaria.features.scratchcard

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ScratchCardFragment$$PresentersBinder` : PresenterBinder<ScratchCardFragment>() {

  public override fun getPresenterFields(): MutableList<PresenterField<in ScratchCardFragment>> {
    val presenters = mutableListOf<PresenterField<in ScratchCardFragment>>()
    // Registers the field named "presenter" with a null tag.
    presenters.add(object : PresenterField<ScratchCardFragment>("presenter", null,
        ScratchCardPresenter::class.java) {
      override fun bind(target: ScratchCardFragment, presenter: MvpPresenter<*>) {
        // Throws ClassCastException if Moxy passes a presenter of any other type.
        target.presenter = presenter as ScratchCardPresenter
      }

      override fun providePresenter(delegateTag: ScratchCardFragment): MvpPresenter<*> {
        // Uses the fragment's factory-backed providePresenter, so the router is taken from that
        // fragment.
        return delegateTag.providePresenter()
      }
    })
    // Adds the base fragment's fields after this one, so inherited presenters are bound as well.
    presenters.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
    return presenters
  }
}

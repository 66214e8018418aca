/*
 * Tells Moxy how to supply and set presenters on DalreBexFragment. getPresenterFields lists this
 * fragment's own presenter field first, followed by the fields of the base fragment's binder. Moxy
 * gets the presenter through providePresenter and hands it back through bind.
 */
package com.melvorix.torsaria.features.dalrebex

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.dalrebex.presenters.DalreBexPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the Moxy presenter of DalreBexFragment together with the presenters declared by the base
 * fragment.
 */
class `DalreBexFragment$$PresentersBinder` : PresenterBinder<DalreBexFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in DalreBexFragment>> {
    val presenters: MutableList<PresenterField<in DalreBexFragment>> = ArrayList(1)
    presenters.add(PresenterBinding())
    presenters.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
    return presenters
  }

  inner class PresenterBinding :
    PresenterField<DalreBexFragment>("presenter", null, DalreBexPresenter::class.java) {

    override fun bind(fragment: DalreBexFragment, presenter: MvpPresenter<*>) {
      fragment.presenter = presenter as DalreBexPresenter
    }

    override fun providePresenter(fragment: DalreBexFragment): MvpPresenter<*> =
      fragment.createPresenter()
  }
}

package com.drarorix.gamesui.features.games.fragments

import java.util.ArrayList
import com.drarorix.gamesui.features.games.presenters.TorsaRiaPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of TorsaRiaFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `TorsaRiaFragment$$PresentersBinder` : PresenterBinder<TorsaRiaFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TorsaRiaFragment>> {
        val result = ArrayList<PresenterField<in TorsaRiaFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<TorsaRiaFragment>("presenter", null, TorsaRiaPresenter::class.java) {
        override fun bind(target: TorsaRiaFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TorsaRiaPresenter
        }

        override fun providePresenter(delegateTag: TorsaRiaFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

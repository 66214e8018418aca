package com.drarorix.gamesui.features.games.fragments

import java.util.ArrayList
import com.drarorix.gamesui.features.games.presenters.TorsaRiaFilterPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of TorsaRiaFilterFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `TorsaRiaFilterFragment$$PresentersBinder` : PresenterBinder<TorsaRiaFilterFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TorsaRiaFilterFragment>> {
        val result = ArrayList<PresenterField<in TorsaRiaFilterFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<TorsaRiaFilterFragment>("presenter", null, TorsaRiaFilterPresenter::class.java) {
        override fun bind(target: TorsaRiaFilterFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TorsaRiaFilterPresenter
        }

        override fun providePresenter(delegateTag: TorsaRiaFilterFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

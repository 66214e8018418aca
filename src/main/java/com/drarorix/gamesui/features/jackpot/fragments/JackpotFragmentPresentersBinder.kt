package com.drarorix.gamesui.features.jackpot.fragments

import java.util.ArrayList
import com.drarorix.gamesui.features.jackpot.presenters.JackpotPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of JackpotFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `JackpotFragment$$PresentersBinder` : PresenterBinder<JackpotFragment>() {
    override fun getPresenterFields(): List<PresenterField<in JackpotFragment>> {
        val result = ArrayList<PresenterField<in JackpotFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<JackpotFragment>("presenter", null, JackpotPresenter::class.java) {
        override fun bind(target: JackpotFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as JackpotPresenter
        }

        override fun providePresenter(delegateTag: JackpotFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

package com.drarorix.gamesui.features.onexgifts.fragments

import java.util.ArrayList
import com.drarorix.gamesui.features.onexgifts.presenters.OneXGiftsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of OneXGiftsQuestsFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `OneXGiftsQuestsFragment$$PresentersBinder` : PresenterBinder<OneXGiftsQuestsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in OneXGiftsQuestsFragment>> {
        val result = ArrayList<PresenterField<in OneXGiftsQuestsFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<OneXGiftsQuestsFragment>("presenter", null, OneXGiftsPresenter::class.java) {
        override fun bind(target: OneXGiftsQuestsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OneXGiftsPresenter
        }

        override fun providePresenter(delegateTag: OneXGiftsQuestsFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

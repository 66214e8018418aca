package com.drarorix.gamesui.features.onexgifts.fragments

import java.util.ArrayList
import com.drarorix.gamesui.features.onexgifts.presenters.OneXGiftsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of OneXGiftsBoardFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `OneXGiftsBoardFragment$$PresentersBinder` : PresenterBinder<OneXGiftsBoardFragment>() {
    override fun getPresenterFields(): List<PresenterField<in OneXGiftsBoardFragment>> {
        val result = ArrayList<PresenterField<in OneXGiftsBoardFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<OneXGiftsBoardFragment>("presenter", null, OneXGiftsPresenter::class.java) {
        override fun bind(target: OneXGiftsBoardFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OneXGiftsPresenter
        }

        override fun providePresenter(delegateTag: OneXGiftsBoardFragment): MvpPresenter<*> {
            return delegateTag.provideOneXGiftsPresenter()
        }
    }
}

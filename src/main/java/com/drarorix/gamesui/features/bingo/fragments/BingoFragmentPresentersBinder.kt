package com.drarorix.gamesui.features.bingo.fragments

import java.util.ArrayList
import com.drarorix.gamesui.features.bingo.presenters.BingoPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of BingoFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `BingoFragment$$PresentersBinder` : PresenterBinder<BingoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in BingoFragment>> {
        val result = ArrayList<PresenterField<in BingoFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<BingoFragment>("presenter", null, BingoPresenter::class.java) {
        override fun bind(target: BingoFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BingoPresenter
        }

        override fun providePresenter(delegateTag: BingoFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

package com.drarorix.gamesui.features.bingo.fragments

import java.util.ArrayList
import com.drarorix.gamesui.features.bingo.presenters.BingoPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of BingoGamesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `BingoGamesFragment$$PresentersBinder` : PresenterBinder<BingoGamesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in BingoGamesFragment>> {
        val result = ArrayList<PresenterField<in BingoGamesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<BingoGamesFragment>("presenter", null, BingoPresenter::class.java) {
        override fun bind(target: BingoGamesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BingoPresenter
        }

        override fun providePresenter(delegateTag: BingoGamesFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

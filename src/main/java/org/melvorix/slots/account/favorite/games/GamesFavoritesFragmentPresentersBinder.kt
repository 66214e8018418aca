package org.melvorix.slots.account.favorite.games

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of GamesFavoritesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `GamesFavoritesFragment$$PresentersBinder` : PresenterBinder<GamesFavoritesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in GamesFavoritesFragment>> {
        val result = ArrayList<PresenterField<in GamesFavoritesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<GamesFavoritesFragment>("presenter", null, GamesFavoritePresenter::class.java) {
        override fun bind(target: GamesFavoritesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GamesFavoritePresenter
        }

        override fun providePresenter(delegateTag: GamesFavoritesFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

package org.melvorix.games.favourites.recent

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of RecentGamesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `RecentGamesFragment$$PresentersBinder` : PresenterBinder<RecentGamesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RecentGamesFragment>> {
        val result = ArrayList<PresenterField<in RecentGamesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<RecentGamesFragment>("presenter", null, RecentGamesPresenter::class.java) {
        override fun bind(target: RecentGamesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RecentGamesPresenter
        }

        override fun providePresenter(delegateTag: RecentGamesFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

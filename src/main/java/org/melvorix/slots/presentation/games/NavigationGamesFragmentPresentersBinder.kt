package org.melvorix.slots.presentation.games

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of NavigationGamesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `NavigationGamesFragment$$PresentersBinder` : PresenterBinder<NavigationGamesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NavigationGamesFragment>> {
        val result = ArrayList<PresenterField<in NavigationGamesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<NavigationGamesFragment>("presenter", null, NavigationGamesPresenter::class.java) {
        override fun bind(target: NavigationGamesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NavigationGamesPresenter
        }

        override fun providePresenter(delegateTag: NavigationGamesFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

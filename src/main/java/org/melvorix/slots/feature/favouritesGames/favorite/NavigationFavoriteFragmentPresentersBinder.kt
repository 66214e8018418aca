package org.melvorix.slots.feature.favouritesGames.favorite

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of NavigationFavoriteFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `NavigationFavoriteFragment$$PresentersBinder` : PresenterBinder<NavigationFavoriteFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NavigationFavoriteFragment>> {
        val result = ArrayList<PresenterField<in NavigationFavoriteFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<NavigationFavoriteFragment>("presenter", null, NavigationFavoritePresenter::class.java) {
        override fun bind(target: NavigationFavoriteFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NavigationFavoritePresenter
        }

        override fun providePresenter(delegateTag: NavigationFavoriteFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

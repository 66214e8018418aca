package org.melvorix.slots.feature.promoGames.presentation.news

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of NewsFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `NewsFragment$$PresentersBinder` : PresenterBinder<NewsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NewsFragment>> {
        val result = ArrayList<PresenterField<in NewsFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<NewsFragment>("presenter", null, NewsPresenter::class.java) {
        override fun bind(target: NewsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NewsPresenter
        }

        override fun providePresenter(delegateTag: NewsFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

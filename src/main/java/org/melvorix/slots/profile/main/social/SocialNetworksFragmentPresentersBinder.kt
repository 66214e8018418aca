package org.melvorix.slots.profile.main.social

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of SocialNetworksFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `SocialNetworksFragment$$PresentersBinder` : PresenterBinder<SocialNetworksFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SocialNetworksFragment>> {
        val result = ArrayList<PresenterField<in SocialNetworksFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<SocialNetworksFragment>("presenter", null, SocialNetworksPresenter::class.java) {
        override fun bind(target: SocialNetworksFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SocialNetworksPresenter
        }

        override fun providePresenter(delegateTag: SocialNetworksFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

package org.melvorix.slots.account.security.elmevik

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ElmeVikFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ElmeVikFragment$$PresentersBinder` : PresenterBinder<ElmeVikFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ElmeVikFragment>> {
        val result = ArrayList<PresenterField<in ElmeVikFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<ElmeVikFragment>("presenter", null, ElmeVikPresenter::class.java) {
        override fun bind(target: ElmeVikFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ElmeVikPresenter
        }

        override fun providePresenter(delegateTag: ElmeVikFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

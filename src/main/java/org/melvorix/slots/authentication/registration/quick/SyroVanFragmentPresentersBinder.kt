package org.melvorix.slots.authentication.registration.quick

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of SyroVanFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `SyroVanFragment$$PresentersBinder` : PresenterBinder<SyroVanFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SyroVanFragment>> {
        val result = ArrayList<PresenterField<in SyroVanFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<SyroVanFragment>("presenter", null, SyroVanPresenter::class.java) {
        override fun bind(target: SyroVanFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SyroVanPresenter
        }

        override fun providePresenter(delegateTag: SyroVanFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

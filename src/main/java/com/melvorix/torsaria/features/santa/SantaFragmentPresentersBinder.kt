package com.melvorix.torsaria.features.santa

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.santa.presenters.SantaPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of SantaFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `SantaFragment$$PresentersBinder` : PresenterBinder<SantaFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SantaFragment>> {
        val result = ArrayList<PresenterField<in SantaFragment>>(1)
        result.add(LateInitPresenterBinding())
        result.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class LateInitPresenterBinding : PresenterField<SantaFragment>("lateInitPresenter", null, SantaPresenter::class.java) {
        override fun bind(target: SantaFragment, presenter: MvpPresenter<*>) {
            target.lateInitPresenter = presenter as SantaPresenter
        }

        override fun providePresenter(delegateTag: SantaFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

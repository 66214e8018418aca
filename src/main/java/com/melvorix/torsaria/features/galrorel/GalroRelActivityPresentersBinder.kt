package com.melvorix.torsaria.features.galrorel

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.galrorel.presenters.GalroRelPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of GalroRelActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `GalroRelActivity$$PresentersBinder` : PresenterBinder<GalroRelActivity>() {
    override fun getPresenterFields(): List<PresenterField<in GalroRelActivity>> {
        val result = ArrayList<PresenterField<in GalroRelActivity>>(1)
        result.add(GalroRelPresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class GalroRelPresenterBinding : PresenterField<GalroRelActivity>("galroRelPresenter", null, GalroRelPresenter::class.java) {
        override fun bind(target: GalroRelActivity, presenter: MvpPresenter<*>) {
            target.galroRelPresenter = presenter as GalroRelPresenter
        }

        override fun providePresenter(delegateTag: GalroRelActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

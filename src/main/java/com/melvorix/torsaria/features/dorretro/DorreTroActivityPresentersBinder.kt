package com.melvorix.torsaria.features.dorretro

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.dorretro.presenters.DorreTroPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of DorreTroActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `DorreTroActivity$$PresentersBinder` : PresenterBinder<DorreTroActivity>() {
    override fun getPresenterFields(): List<PresenterField<in DorreTroActivity>> {
        val result = ArrayList<PresenterField<in DorreTroActivity>>(1)
        result.add(DorreTroPresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class DorreTroPresenterBinding : PresenterField<DorreTroActivity>("dorreTroPresenter", null, DorreTroPresenter::class.java) {
        override fun bind(target: DorreTroActivity, presenter: MvpPresenter<*>) {
            target.dorreTroPresenter = presenter as DorreTroPresenter
        }

        override fun providePresenter(delegateTag: DorreTroActivity): MvpPresenter<*> {
            return delegateTag.provideDorreTroPresenter()
        }
    }
}

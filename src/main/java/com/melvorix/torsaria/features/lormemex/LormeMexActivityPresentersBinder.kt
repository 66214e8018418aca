package com.melvorix.torsaria.features.lormemex

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.lormemex.presenters.LormeMexPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of LormeMexActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `LormeMexActivity$$PresentersBinder` : PresenterBinder<LormeMexActivity>() {
    override fun getPresenterFields(): List<PresenterField<in LormeMexActivity>> {
        val result = ArrayList<PresenterField<in LormeMexActivity>>(1)
        result.add(LormeMexPresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class LormeMexPresenterBinding : PresenterField<LormeMexActivity>("lormeMexPresenter", null, LormeMexPresenter::class.java) {
        override fun bind(target: LormeMexActivity, presenter: MvpPresenter<*>) {
            target.lormeMexPresenter = presenter as LormeMexPresenter
        }

        override fun providePresenter(delegateTag: LormeMexActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

package com.melvorix.torsaria.features.lormemex

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.lormemex.presenters.LormeMexPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of LormeMexFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `LormeMexFragment$$PresentersBinder` : PresenterBinder<LormeMexFragment>() {
    override fun getPresenterFields(): List<PresenterField<in LormeMexFragment>> {
        val result = ArrayList<PresenterField<in LormeMexFragment>>(1)
        result.add(LormeMexPresenterBinding())
        result.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class LormeMexPresenterBinding : PresenterField<LormeMexFragment>("lormeMexPresenter", null, LormeMexPresenter::class.java) {
        override fun bind(target: LormeMexFragment, presenter: MvpPresenter<*>) {
            target.lormeMexPresenter = presenter as LormeMexPresenter
        }

        override fun providePresenter(delegateTag: LormeMexFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

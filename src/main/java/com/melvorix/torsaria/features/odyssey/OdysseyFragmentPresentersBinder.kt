package com.melvorix.torsaria.features.odyssey

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.odyssey.presenters.OdysseyPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of OdysseyFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `OdysseyFragment$$PresentersBinder` : PresenterBinder<OdysseyFragment>() {
    override fun getPresenterFields(): List<PresenterField<in OdysseyFragment>> {
        val result = ArrayList<PresenterField<in OdysseyFragment>>(1)
        result.add(OdysseyPresenterBinding())
        result.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class OdysseyPresenterBinding : PresenterField<OdysseyFragment>("odysseyPresenter", null, OdysseyPresenter::class.java) {
        override fun bind(target: OdysseyFragment, presenter: MvpPresenter<*>) {
            target.odysseyPresenter = presenter as OdysseyPresenter
        }

        override fun providePresenter(delegateTag: OdysseyFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

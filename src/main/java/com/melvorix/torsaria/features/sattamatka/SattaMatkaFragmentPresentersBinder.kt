package com.melvorix.torsaria.features.sattamatka

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.sattamatka.presenters.SattaMatkaPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of SattaMatkaFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `SattaMatkaFragment$$PresentersBinder` : PresenterBinder<SattaMatkaFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SattaMatkaFragment>> {
        val result = ArrayList<PresenterField<in SattaMatkaFragment>>(1)
        result.add(SattaMatkaPresenterBinding())
        result.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class SattaMatkaPresenterBinding : PresenterField<SattaMatkaFragment>("sattaMatkaPresenter", null, SattaMatkaPresenter::class.java) {
        override fun bind(target: SattaMatkaFragment, presenter: MvpPresenter<*>) {
            target.sattaMatkaPresenter = presenter as SattaMatkaPresenter
        }

        override fun providePresenter(delegateTag: SattaMatkaFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

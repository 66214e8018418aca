package com.melvorix.torsaria.features.fenlelia

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.fenlelia.presenters.FenleliaPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of FenleliaFragment: its own presenter first, then the base
 * fragment's fields (Moxy uses only the nearest binder of a class).
 */
class `FenleliaFragment$$PresentersBinder` : PresenterBinder<FenleliaFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FenleliaFragment>> {
        val presenters = ArrayList<PresenterField<in FenleliaFragment>>(1)
        presenters.add(FenleliaPresenterField())
        presenters.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return presenters
    }

    inner class FenleliaPresenterField : PresenterField<FenleliaFragment>("fenleliaPresenter",
        null, FenleliaPresenter::class.java) {
        override fun bind(target: FenleliaFragment, presenter: MvpPresenter<*>) {
            target.fenleliaPresenter = presenter as FenleliaPresenter
        }

        override fun providePresenter(target: FenleliaFragment): MvpPresenter<*> = target.createFenleliaPresenter()
    }
}

package com.melvorix.torsaria.features.dorretro

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.dorretro.presenters.DorreTroPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of DorreTroFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `DorreTroFragment$$PresentersBinder` : PresenterBinder<DorreTroFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DorreTroFragment>> {
        val result = ArrayList<PresenterField<in DorreTroFragment>>(1)
        result.add(DorreTroPresenterBinding())
        result.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class DorreTroPresenterBinding : PresenterField<DorreTroFragment>("dorreTroPresenter", null, DorreTroPresenter::class.java) {
        override fun bind(target: DorreTroFragment, presenter: MvpPresenter<*>) {
            target.dorreTroPresenter = presenter as DorreTroPresenter
        }

        override fun providePresenter(delegateTag: DorreTroFragment): MvpPresenter<*> {
            return delegateTag.createDorreTroPresenter()
        }
    }
}

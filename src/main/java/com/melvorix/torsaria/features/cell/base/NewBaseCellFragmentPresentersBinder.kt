package com.melvorix.torsaria.features.cell.base

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of NewBaseCellFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `NewBaseCellFragment$$PresentersBinder` : PresenterBinder<NewBaseCellFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NewBaseCellFragment>> {
        val result = ArrayList<PresenterField<in NewBaseCellFragment>>(1)
        result.add(PresenterBinding())
        result.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<NewBaseCellFragment>("presenter", null, NewBaseCellPresenter::class.java) {
        override fun bind(target: NewBaseCellFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NewBaseCellPresenter
        }

        override fun providePresenter(delegateTag: NewBaseCellFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

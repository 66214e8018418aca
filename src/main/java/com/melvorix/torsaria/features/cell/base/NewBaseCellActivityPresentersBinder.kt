package com.melvorix.torsaria.features.cell.base

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of NewBaseCellActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `NewBaseCellActivity$$PresentersBinder` : PresenterBinder<NewBaseCellActivity>() {
    override fun getPresenterFields(): List<PresenterField<in NewBaseCellActivity>> {
        val result = ArrayList<PresenterField<in NewBaseCellActivity>>(1)
        result.add(PresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<NewBaseCellActivity>("presenter", null, NewBaseCellPresenter::class.java) {
        override fun bind(target: NewBaseCellActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NewBaseCellPresenter
        }

        override fun providePresenter(delegateTag: NewBaseCellActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

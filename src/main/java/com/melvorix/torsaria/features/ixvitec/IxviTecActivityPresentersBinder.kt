package com.melvorix.torsaria.features.ixvitec

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.ixvitec.presenters.IxviTecPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of IxviTecActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `IxviTecActivity$$PresentersBinder` : PresenterBinder<IxviTecActivity>() {
    override fun getPresenterFields(): List<PresenterField<in IxviTecActivity>> {
        val result = ArrayList<PresenterField<in IxviTecActivity>>(1)
        result.add(PresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<IxviTecActivity>("presenter", null, IxviTecPresenter::class.java) {
        override fun bind(target: IxviTecActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as IxviTecPresenter
        }

        override fun providePresenter(delegateTag: IxviTecActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

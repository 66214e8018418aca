package com.melvorix.torsaria.features.zenlarel

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ZenlarelFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ZenlarelFragment$$PresentersBinder` : PresenterBinder<ZenlarelFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ZenlarelFragment>> {
        val result = ArrayList<PresenterField<in ZenlarelFragment>>(1)
        result.add(ZenlarelPresenterBinding())
        result.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class ZenlarelPresenterBinding : PresenterField<ZenlarelFragment>("zenlarelPresenter", null, ZenlarelPresenter::class.java) {
        override fun bind(target: ZenlarelFragment, presenter: MvpPresenter<*>) {
            target.zenlarelPresenter = presenter as ZenlarelPresenter
        }

        override fun providePresenter(delegateTag: ZenlarelFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

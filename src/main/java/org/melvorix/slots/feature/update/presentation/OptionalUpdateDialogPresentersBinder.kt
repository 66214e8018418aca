package org.melvorix.slots.feature.update.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of OptionalUpdateDialog; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `OptionalUpdateDialog$$PresentersBinder` : PresenterBinder<OptionalUpdateDialog>() {
    override fun getPresenterFields(): List<PresenterField<in OptionalUpdateDialog>> {
        val result = ArrayList<PresenterField<in OptionalUpdateDialog>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<OptionalUpdateDialog>("presenter", null, AppUpdaterPresenter::class.java) {
        override fun bind(target: OptionalUpdateDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AppUpdaterPresenter
        }

        override fun providePresenter(delegateTag: OptionalUpdateDialog): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

package com.melvorix.balance.change_balance.dialog

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ChangeBalanceDialog; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ChangeBalanceDialog$$PresentersBinder` : PresenterBinder<ChangeBalanceDialog>() {
    override fun getPresenterFields(): List<PresenterField<in ChangeBalanceDialog>> {
        val result = ArrayList<PresenterField<in ChangeBalanceDialog>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<ChangeBalanceDialog>("presenter", null, ChangeBalancePresenter::class.java) {
        override fun bind(target: ChangeBalanceDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChangeBalancePresenter
        }

        override fun providePresenter(delegateTag: ChangeBalanceDialog): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}

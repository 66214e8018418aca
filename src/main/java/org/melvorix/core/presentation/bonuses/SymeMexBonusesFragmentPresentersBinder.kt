package org.melvorix.core.presentation.bonuses

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of SymeMexBonusesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `SymeMexBonusesFragment$$PresentersBinder` : PresenterBinder<SymeMexBonusesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SymeMexBonusesFragment>> {
        val result = ArrayList<PresenterField<in SymeMexBonusesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<SymeMexBonusesFragment>("presenter", null, SymeMexBonusesPresenter::class.java) {
        override fun bind(target: SymeMexBonusesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SymeMexBonusesPresenter
        }

        override fun providePresenter(delegateTag: SymeMexBonusesFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

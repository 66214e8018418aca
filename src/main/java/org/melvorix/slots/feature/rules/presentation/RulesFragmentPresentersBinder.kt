package org.melvorix.slots.feature.rules.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of RulesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `RulesFragment$$PresentersBinder` : PresenterBinder<RulesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RulesFragment>> {
        val result = ArrayList<PresenterField<in RulesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<RulesFragment>("presenter", null, RulesPresenter::class.java) {
        override fun bind(target: RulesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RulesPresenter
        }

        override fun providePresenter(delegateTag: RulesFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

package org.melvorix.slots.feature.testGames

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of TestSectionFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `TestSectionFragment$$PresentersBinder` : PresenterBinder<TestSectionFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TestSectionFragment>> {
        val result = ArrayList<PresenterField<in TestSectionFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<TestSectionFragment>("presenter", null, TestSectionPresenter::class.java) {
        override fun bind(target: TestSectionFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TestSectionPresenter
        }

        override fun providePresenter(delegateTag: TestSectionFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

package org.melvorix.slots.authentication.security.secretquestion.create

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of SecretQuestionFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `SecretQuestionFragment$$PresentersBinder` : PresenterBinder<SecretQuestionFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SecretQuestionFragment>> {
        val result = ArrayList<PresenterField<in SecretQuestionFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<SecretQuestionFragment>("presenter", null, SecretQuestionPresenter::class.java) {
        override fun bind(target: SecretQuestionFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SecretQuestionPresenter
        }

        override fun providePresenter(delegateTag: SecretQuestionFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

package org.melvorix.slots.authentication.security.secretquestion.answer

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of SecretQuestionAnswerFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `SecretQuestionAnswerFragment$$PresentersBinder` : PresenterBinder<SecretQuestionAnswerFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SecretQuestionAnswerFragment>> {
        val result = ArrayList<PresenterField<in SecretQuestionAnswerFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<SecretQuestionAnswerFragment>("presenter", null, SecretQuestionAnswerPresenter::class.java) {
        override fun bind(target: SecretQuestionAnswerFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SecretQuestionAnswerPresenter
        }

        override fun providePresenter(delegateTag: SecretQuestionAnswerFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}

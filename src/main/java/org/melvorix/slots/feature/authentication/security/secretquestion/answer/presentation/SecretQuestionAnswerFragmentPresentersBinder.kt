/*
 * Links SecretQuestionAnswerFragment's presenter property to Moxy. getPresenterFields lists one
 * field binding, named "presenter". providePresenter asks the fragment's own providePresenter for
 * a new instance, and bind casts the instance Moxy hands back and assigns it to target.presenter.
 */
package org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SecretQuestionAnswerFragment$$PresentersBinder` : PresenterBinder<SecretQuestionAnswerFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SecretQuestionAnswerFragment>> {
        val list = ArrayList<PresenterField<in SecretQuestionAnswerFragment>>(1)

        list.add(PresenterFieldBinding())

        return list
    }

    inner class PresenterFieldBinding : PresenterField<SecretQuestionAnswerFragment>(
            "presenter",null,SecretQuestionAnswerPresenter::class.java,
    ) {

        override fun bind(target: SecretQuestionAnswerFragment, presenter: MvpPresenter<*>) {
            // The cast fails if Moxy hands over any presenter type other than
            // SecretQuestionAnswerPresenter.
            target.presenter = presenter as SecretQuestionAnswerPresenter
        }

        override fun providePresenter(target: SecretQuestionAnswerFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}

/*
 * Links SecretQuestionFragment's presenter property to Moxy. It has one field binding named
 * "presenter". Its providePresenter delegates to the fragment's providePresenter, and bind casts
 * the delivered presenter and stores it on the fragment.
 */
package org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SecretQuestionFragment$$PresentersBinder` : PresenterBinder<SecretQuestionFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SecretQuestionFragment>> {
        val list = ArrayList<PresenterField<in SecretQuestionFragment>>(1)

        list.add(PresenterFieldBinding())

        return list
    }

    inner class PresenterFieldBinding : PresenterField<SecretQuestionFragment>(
            "presenter",null,SecretQuestionPresenter::class.java,
    ) {

        override fun bind(target: SecretQuestionFragment, presenter: MvpPresenter<*>) {
            // The cast fails if the delivered presenter is not a SecretQuestionPresenter.
            target.presenter = presenter as SecretQuestionPresenter
        }

        override fun providePresenter(target: SecretQuestionFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}

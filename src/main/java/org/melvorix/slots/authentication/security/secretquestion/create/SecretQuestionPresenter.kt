/*
 * Loads the secret-question list whenever a view attaches and saves the user's choice.
 * loadQuestions turns server items into SecretQuestionItem, shows progress and passes the list to
 * updateItems. setSecretQuestion gets a token from userManager.withTokenSingle and calls the
 * repository. handleResult then closes the screen or shows the server message. Every subscription
 * is disposed on destroy.
 */
package org.melvorix.slots.authentication.security.secretquestion.create

import com.melvorix.onexuser.domain.managers.UserManager
import app.errors2.MessageError
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexuser.domain.repositories.SecurityRepository
import security.QuestionListResponse
import app.response.BaseResponse
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import org.melvorix.slots.authentication.security.secretquestion.create.SecretQuestionItem
import org.melvorix.slots.authentication.security.secretquestion.create.SecretQuestionView
import com.melvorix.onexcore.data.errors.ServerError

@InjectViewState
class SecretQuestionPresenter(
    private val repository: SecurityRepository,
    private val userManager: UserManager,
    router: OneXRouter
) : BasePresenter<SecretQuestionView>(router) {

    /**
     * Load errors go to handleError, and the view keeps the list it had before.
     */
    private fun loadQuestions() = repository.getSecretQuestions()
        .map { list -> list.toQuestionItems() }
        .applySchedulers()
        .setStartTerminateWatcher(viewState::showProgress)
        .subscribe(viewState::updateItems, ::handleError)
        .disposeOnDestroy()

    /**
     * A null question text becomes an empty string, so each server item yields exactly one
     * SecretQuestionItem.
     */
    private fun List<QuestionListResponse.QuestionItem>.toQuestionItems() = map { question ->
        SecretQuestionItem(question.questionId, question.questionText.orEmpty())
    }.toList()


    /**
     * Only a successful response closes the screen; otherwise the error from the response is shown
     * and the user can try again.
     */
    private fun handleResult(result: BaseResponse<Boolean, ServerError>) {
        if (result.isSuccess) {
            router.exit()
        } else {
            viewState.showError(MessageError(result.error.orEmpty()))
        }
    }

    /**
     * The list is requested on each view attach, so a recreated fragment that reattaches triggers
     * a new request.
     */
    override fun attachView(view: SecretQuestionView) {
        super.attachView(view)
        loadQuestions()
    }

    // 100000 marks a question typed by the user: its text is sent instead of an id
    fun setSecretQuestion(questionId: Int, questionText: String, answer: String) = userManager.withTokenSingle { token ->
        repository.setSecretQuestion(
            token,
            if (questionId == 100000) 0 else questionId,
            if (questionId == 100000) questionText else "",
            answer
        )
    }.applySchedulers()
        .subscribe(::handleResult, ::handleError)
        .disposeOnDestroy()

}

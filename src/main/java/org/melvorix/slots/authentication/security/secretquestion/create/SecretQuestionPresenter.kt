package org.melvorix.slots.authentication.security.secretquestion.create

import com.melvorix.onexcore.data.errors.ErrorInfo
import com.melvorix.onexuser.domain.managers.UserManager
import errors.ErrorMessage
import moxy.InjectViewState
import org.melvorix.ui_common.router.Router
import presentation.BasePresenter
import questions.QuestionRepository
import responses.SecretQuestionResponse
import results.ResultWrapper
import rxutils.applySchedulers
import rxutils.showWaitDialog
import secretquestion.SecretQuestionItem
import secretquestion.SecretQuestionView

@InjectViewState
class SecretQuestionPresenter(
    private val repository: QuestionRepository,
    private val userManager: UserManager,
    router: Router
) : BasePresenter<SecretQuestionView>(router) {

    /**
     * Responses are mapped to items before switching threads, and the wait dialog covers the whole
     * load.
     */
    private fun loadQuestions() = repository.getSecretQuestions()
        .C { list -> list.toQuestionItems() }
        .applySchedulers()
        .showWaitDialog(viewState::showWaitDialog)
        .J(viewState::updateItems, ::handleError)
        .disposeOnDestroy()

    private fun List<SecretQuestionResponse.Question>.toQuestionItems() = map { question ->
        SecretQuestionItem(question)
    }.toList()


    /**
     * On success the screen closes; on failure it stays open and shows the error.
     */
    private fun handleResult(result: ResultWrapper<Boolean, ErrorInfo>) {
        if (result.isSuccess()) {
            router.exit()
        } else {
            // A missing message is shown as an empty string.
            viewState.showError(ErrorMessage(result.message().orEmpty()))
        }
    }

    /**
     * Questions are fetched again on every attach, not only the first.
     */
    override fun attachView(view: SecretQuestionView) {
        super.attachView(view)
        loadQuestions()
    }

    // 100000 marks a question typed by the user: its text is sent instead of an id
    fun setSecretQuestion(questionId: Int, questionText: String, answer: String) = userManager.withToken { token ->
        repository.setSecretQuestion(
            token,
            if (questionId == 100000) 0 else questionId,
            if (questionId == 100000) questionText else "",
            answer
        )
    }.applySchedulers()
        .J(::handleResult, ::handleError)
        .disposeOnDestroy()

}

/*
 * Loads the secret-question list and saves the user's chosen question and answer. Each attach to a
 * view starts a load. The questions are mapped to BottomTextItem and pushed through updateItems,
 * with progress shown while they load. setSecretQuestion gets a token from UserManager and calls
 * the repository. A successful response closes all screens, and a failed response shows its error
 * message. Thrown errors in both calls go to handleError.
 */
package org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation

import app.auth.SecurityRepository
import app.dialog.bottomtext.BottomTextItem
import app.errors2.MessageError
import app.inject.secretquestion.ItemListView
import app.response.BaseResponse
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexuser.domain.managers.UserManager
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import security.QuestionListResponse

@InjectViewState
class SecretQuestionPresenter(
        private val repository: SecurityRepository,
        private val userManager: UserManager,
        private val router: NavigationRouter,
        errorHandler: ErrorHandler
) : BasePresenter<ItemListView>(errorHandler) {

    override fun attachView(view: ItemListView) {
        super.attachView(view)
        // Every attach, including a re-attach, runs a fresh request.
        loadSecretQuestions()
    }

    private fun loadSecretQuestions() {
        repository.getSecretQuestions().map {
            it.mapToItems()
        }.applySingleSchedulers().loadingSingle(viewState::setProgressVisible)
            .subscribe(viewState::updateItems, ::handleError)
            .disposeOnDestroy()
    }

    private fun List<QuestionListResponse.QuestionItem>.mapToItems(): List<BottomTextItem> {
        return map { BottomTextItem(it) }.toList()
    }

    fun setSecretQuestion(questionId: Int, questionText: String, answer: String) {
        // Example: the own-question index 100000 with the text "My town" sends id 0 and "My town".
        // A listed question with id 4 sends 4 and no question text.
        userManager.withTokenSingle { token ->
            repository.setSecretQuestion2(
                token,
                if (questionId == 100000) 0 else questionId,
                if (questionId == 100000) questionText else "",
                answer
            )
        }.applySingleSchedulers().subscribe({
            handleSetQuestionResult(it)
        }, ::handleError).disposeOnDestroy()
    }

    private fun handleSetQuestionResult(result: BaseResponse<Boolean, ServerError>) {
        // A response that arrives but reports failure leaves the screen open and shows the
        // server's error.
        if (result.isSuccess) {
            router.closeAll()
        } else {
            viewState.showError(MessageError(result.error ?: ""))
        }
    }

    /**
     * Back navigation closes every screen through the router rather than going back one step.
     */
    fun closeScreen() {
        router.closeAll()
    }
}

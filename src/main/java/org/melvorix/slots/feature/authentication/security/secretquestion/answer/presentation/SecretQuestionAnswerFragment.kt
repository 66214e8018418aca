/*
 * A screen that shows a secret question passed in through its arguments and sends the typed answer
 * for checking. create() stores the question and token in the arguments, and the two delegated
 * properties read them back under the same keys. onPreCreate fills the injected subcomponent
 * field, and providePresenter needs that field to build the presenter. onScreenReady fills the
 * screen and wires the button. A confirm click calls checkAnswer, and the presenter answers
 * through showLevels on success or showEmptyState on an auth failure.
 */
package org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation

import features.cashback.SecretQuestionAnswerPresenterFactory
import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import app.args.delegate.FragmentStringArgument
import app.di.component.ProfileFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_secret_question_answer.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.slots.util.ToastUtils
import org.melvorix.ui_common.utils.hideFragmentKeyboard
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import base.DialogSize
import base.ToolbarView
import secretanswer.SecretQuestionAnswerView
import security.ui.SecurityBaseFragment

class SecretQuestionAnswerFragment : SecurityBaseFragment(), SecretQuestionAnswerView {

    /**
     * lateinit, so providePresenter throws UninitializedPropertyAccessException if it runs before
     * onPreCreate has injected this field.
     */
    @Inject lateinit var secretQuestionAnswerPresenterFactory: ProfileFragmentInjector.SecretQuestionAnswerSubcomponent

    @InjectPresenter
    lateinit var presenter: SecretQuestionAnswerPresenter

    @ProvidePresenter
    fun providePresenter(): SecretQuestionAnswerPresenter {
        return secretQuestionAnswerPresenterFactory.createPresenter(findRouter())
    }

    /**
     * The keys "question" and "token" must match the ones create() writes, or these reads will not
     * find the arguments.
     */
    private val question by FragmentStringArgument("question")
    private val tokenAnswer by FragmentStringArgument("token")

    override val headerImageRes: Int
        get() = R.drawable.security_secret_question

    override val actionButtonTextRes: Int
        get() = R.string.confirm

    override val actionBarTitleRes: Int
        get() = R.string.verification

    override val contentLayoutRes: Int
        get() = R.layout.fragment_secret_question_answer

    override fun onScreenReady() {
        super.onScreenReady()
        // The button starts disabled and stays so until the answer field first reports non-blank
        // text.
        actionButton.setButtonEnabled(false)
        tv_answer_question.text = question
        actionButton.setOnClickListener(::onConfirmClick)
        answer.addTextChangedListener(object : DoAfterTextChangeWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // This check runs again after every edit, so clearing the answer disables the
                // button again.
                actionButton.setButtonEnabled(answer_layout.hasNonBlankText())
            }
        })
    }

    private fun onConfirmClick(view: View) {
        // A null answer view or text falls back to an empty string through orEmpty, and the token
        // goes through unchanged.
        presenter.checkAnswer(answer?.text?.toString().orEmpty(), tokenAnswer)
    }

    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectSecretQuestionAnswer(this)
    }

    /**
     * The presenter calls this on success. The dialog size is set only when the host activity
     * implements ToolbarView. The keyboard is hidden before goBack closes the screens.
     */
    override fun showLevels() {
        (activity as? ToolbarView)?.setDialogSize(DialogSize.SHORT)
        ToastUtils.showToastRes(requireContext(), R.string.auth_success)
        hideFragmentKeyboard()
        presenter.goBack()
    }

    override fun showEmptyState() {
        // The two resource strings are joined with ". " into one snackbar message.
        SnackbarHelper.showSnackbarText(requireActivity(), getString(R.string.authorization_error) + ". " + getString(R.string.lose_message))
    }

    override fun showMessage(message: String) {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Use this instead of the constructor so that the arguments read by question and
         * tokenAnswer are present.
         */
        fun create(question: String, tokenAnswer: String): SecretQuestionAnswerFragment {
            return SecretQuestionAnswerFragment().apply {
                arguments = bundleOf(
                        "question" to question,
                        "token" to tokenAnswer
                )
            }
        }
    }
}

/*
 * Shows a secret question during login and sends the typed answer for checking. The question text
 * and a token arrive as fragment arguments written by newInstance. The confirm button stays
 * disabled until the answer field has non-blank text. A click hands the answer and token to the
 * presenter, which calls back either successAuth or showAuthFailedExceptions. Moxy builds the
 * presenter through providePresenter, which injects this fragment's fields before reading the lazy
 * presenter.
 */
package org.melvorix.slots.authentication.security.secretquestion.answer

import android.os.Bundle
import android.text.Editable
import android.view.View
import args.StringArgument
import org.melvorix.slots.di.profile.ProfileComponentHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_secret_question_answer.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import base.DialogSize
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.slots.util.ToastUtils
import org.melvorix.slots.util.extensions.setButtonEnabled
import org.melvorix.ui_common.utils.hideFragmentKeyboard
import com.melvorix.viewcomponents.textwatcher.AfterTextWatcher
import base.ToolbarView
import org.melvorix.slots.authentication.security.BaseSecurityFragment

class SecretQuestionAnswerFragment : BaseSecurityFragment(), SecretQuestionAnswerView {

    /**
     * Set by injectSecretQuestionAnswer inside providePresenter and read only there, so the
     * presenter comes from the dagger graph while Moxy keeps the instance in presenter.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<SecretQuestionAnswerPresenter>
    @InjectPresenter
    lateinit var presenter: SecretQuestionAnswerPresenter

    override fun getContentLayoutId(): Int = R.layout.fragment_secret_question_answer

    override fun getActionButtonText(): Int = R.string.confirm

    override fun getHeaderImageRes(): Int = R.drawable.security_secret_question

    override fun getTitleRes(): Int = R.string.verification

    /**
     * Read from the arguments under the key "question", which must match the key newInstance
     * writes.
     */
    private val question by StringArgument("question")

    /**
     * Read from the arguments under the key "token" and passed with every answer check.
     */
    private val tokenAnswer by StringArgument("token")

    private fun onConfirmClick(view: View) {
        // If the synthetic view or its text is null, an empty answer is sent instead of failing.
        presenter.checkAnswer(answer?.text?.toString().orEmpty(), tokenAnswer)
    }

    override fun initViews() {
        super.initViews()
        // Starts disabled because the answer is empty at first; the watcher below enables it.
        getActionButton().setButtonEnabled(false)
        tv_answer_question.text = question
        getActionButton().setOnClickListener { onConfirmClick(it) }
        answer.addTextChangedListener(object : AfterTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Recomputed after each edit, so clearing the field disables confirm again.
                getActionButton().setButtonEnabled(answer_layout.hasNonBlankText())
            }
        })
    }

    override fun showAuthFailedExceptions() {
        // Joins two string resources with ". " into one error line.
        val message = "${getString(R.string.authorization_error)}. ${getString(R.string.lose_message)}"
        ErrorMessenger.showError(requireActivity(), message)
    }

    /**
     * Runs in order: shrink the host dialog, show a toast, hide the keyboard, then let the
     * presenter leave. When the host activity is not a ToolbarView, the resize is skipped.
     */
    override fun successAuth() {
        (activity as? ToolbarView)?.setDialogSize(DialogSize.SHORT)
        ToastUtils.showToastRes(requireContext(), R.string.auth_success)
        hideFragmentKeyboard()
        presenter.exitOnSuccess()
    }

    @ProvidePresenter
    fun providePresenter(): SecretQuestionAnswerPresenter {
        // Injection must come before presenterLazy.get(), since the lateinit field is unset until
        // then.
        ProfileComponentHelper.getComponent().injectSecretQuestionAnswer(this)
        return presenterLazy.get()
    }

    companion object SecretQuestionAnswerFactory {
        fun newInstance(question: String, tokenAnswer: String) = SecretQuestionAnswerFragment().apply {
            arguments = Bundle().apply {
                putString("question", question)
                putString("token", tokenAnswer)
            }
        }
    }
}

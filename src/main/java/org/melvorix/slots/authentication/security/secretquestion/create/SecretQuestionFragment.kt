/*
 * Lets the user pick a secret question from a server list or write their own, enter an answer and
 * save both. The presenter delivers the list through updateItems, which only wires the question
 * field to open a bottom-sheet picker with an extra own-question item appended. The pick is kept
 * in selectedQuestion. The submit button is recomputed after every edit and every pick. Submit
 * passes the id, the own text and the answer to the presenter, which decides what is sent.
 */
package org.melvorix.slots.authentication.security.secretquestion.create

import android.text.Editable
import android.view.View
import org.melvorix.slots.di.profile.ProfileComponentHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_secret_question.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.base.dialog.bottomtextlist.BottomTextListDialog
import app.inject.secretquestion.CharacterTypeFilter
import org.melvorix.slots.util.extensions.setButtonEnabled
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.textwatcher.AfterTextWatcher
import org.melvorix.slots.authentication.security.secretquestion.create.SecretQuestionItem
import org.melvorix.slots.authentication.security.secretquestion.create.SecretQuestionView
import org.melvorix.slots.authentication.security.BaseSecurityFragment

class SecretQuestionFragment : BaseSecurityFragment(), SecretQuestionView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<SecretQuestionPresenter>
    @InjectPresenter
    lateinit var presenter: SecretQuestionPresenter

    /**
     * Holds the picker's last choice; onSubmitClick sends its id.
     */
    private var selectedQuestion = SecretQuestionItem()

    override fun getTitleRes(): Int = R.string.secret_question

    override fun getHeaderImageRes(): Int = R.drawable.security_secret_question

    override fun getActionButtonText(): Int = R.string.save

    override fun getContentLayoutId(): Int = R.layout.fragment_secret_question

    private fun onSubmitClick(view: View) {
        // All three values are always passed; the presenter drops the typed question unless the id
        // is 100000.
        presenter.setSecretQuestion(
            selectedQuestion.id,
            question_own_text.text.toString(),
            answer.text.toString()
        )
    }

    private fun showQuestionPicker(questions: List<SecretQuestionItem>, view: View) {
        // 100000 is the id of the question the user types in himself
        BottomTextListDialog.newInstance(
            questions + SecretQuestionItem(100000, getString(R.string.secret_question_own))
        ) { question ->
            question_own_text_layout.setVisibleOrGone(question.id == 100000)
            // Setting the text also fires the watcher on question_text, and the explicit
            // updateSubmitButton below then runs after selectedQuestion is updated.
            question_text.setText(question.text)
            selectedQuestion = question
            updateSubmitButton()
        }.show(parentFragmentManager, BottomTextListDialog.TAG)
    }

    /**
     * The list is only captured in a click listener, so a later call replaces the listener with
     * the newer list.
     */
    override fun updateItems(list: List<SecretQuestionItem>) {
        question_text.setOnClickListener { view ->
            showQuestionPicker(list, view)
        }
    }

    override fun initViews() {
        super.initViews()
        getActionButton().setButtonEnabled(false)
        getActionButton().setOnClickListener { onSubmitClick(it) }
        // Each of the three fields gets a CharacterTypeFilter and a watcher, so an edit in any of
        // them recomputes the button. Assigning filters replaces any input filters the field had
        // before.
        listOf(answer, question_text, question_own_text).forEach { editText ->
            editText.filters = arrayOf(CharacterTypeFilter())
            editText.addTextChangedListener(object : AfterTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    updateSubmitButton()
                }
            })
        }
    }

    /**
     * Enabled when the answer is non-blank and a question is shown, and, for the own-question
     * choice, only when its text is non-blank. For example, id 100000 with a blank own text makes
     * the inner term true, so the button is disabled. A list question with id 5 makes it false,
     * leaving only the first two checks.
     */
    private fun updateSubmitButton() {
        getActionButton().setButtonEnabled(
            answer_layout.hasNonBlankText() &&
                    !question_text.text.isNullOrEmpty() &&
                    !(
                            selectedQuestion.id == 100000 &&
                                    (selectedQuestion.id != 100000 || !question_own_text_layout.hasNonBlankText())
                            )
        )
    }


    @ProvidePresenter
    fun providePresenter(): SecretQuestionPresenter {
        // Injection must come before presenterLazy.get(), since the lateinit field is unset until
        // then.
        ProfileComponentHelper.getComponent().injectSecretQuestion(this)
        return presenterLazy.get()
    }
}

/*
 * A screen where the user picks a secret question from a loaded list, or writes their own, and
 * sets an answer. The presenter pushes the list through updateItems, which makes question_text
 * open a bottom-sheet picker. The picker's choice is stored in selectedQuestion, which also shows
 * or hides the own-question field. Every edit and every pick run refreshConfirmButton. A confirm
 * click sends the chosen index, the own-question text and the answer to the presenter, which
 * decides which of these it uses.
 */
package org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation

import app.inject.secretquestion.SecretQuestionPresenterFactory
import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.text.Editable
import android.text.InputFilter
import android.view.View
import app.di.component.ProfileFragmentInjector
import app.dialog.bottomtext.BottomTextItem
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_secret_question.*
import app.inject.secretquestion.CharacterTypeFilter
import app.inject.secretquestion.ItemListView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.bottomtextlist.BottomTextListDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import security.ui.SecurityBaseFragment

class SecretQuestionFragment : SecurityBaseFragment(), ItemListView {

    @Inject lateinit var secretQuestionPresenterFactory: ProfileFragmentInjector.SecretQuestionSubcomponent

    @InjectPresenter
    lateinit var presenter: SecretQuestionPresenter

    @ProvidePresenter
    fun providePresenter(): SecretQuestionPresenter {
        // Reads the lateinit subcomponent, so onPreCreate must have injected it before Moxy calls
        // this.
        return secretQuestionPresenterFactory.createPresenter(findRouter())
    }

    override val headerImageRes: Int
        get() = R.drawable.security_secret_question

    override val actionButtonTextRes: Int
        get() = R.string.save

    override val actionBarTitleRes: Int
        get() = R.string.secret_question

    /**
     * The default item is used only until the first pick, which replaces it in onItemSelected.
     */
    private var selectedQuestion: BottomTextItem = BottomTextItem()

    override val contentLayoutRes: Int
        get() = R.layout.fragment_secret_question

    override fun onScreenReady() {
        super.onScreenReady()
        actionButton.setButtonEnabled(false)
        actionButton.setOnClickListener(::onConfirmClick)

        // Assigning filters replaces any filters the three fields already had with a single
        // CharacterTypeFilter. Each field gets its own watcher, and each watcher runs the same
        // button check.
        listOf(answer, question_text, question_own_text).forEach { et ->
            et.filters = arrayOf<InputFilter>(CharacterTypeFilter())
            et.addTextChangedListener(object  : DoAfterTextChangeWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    refreshConfirmButton()
                }
            })
        }
    }

    // Index 100000 marks the user's own question, which needs its own text filled in
    private fun refreshConfirmButton() {
        // Example: an answer "x" and a picked list question enable the button whatever the
        // own-question field holds. With the own-question entry picked and its field blank, the
        // button stays disabled.
        actionButton.setButtonEnabled(answer_layout.hasNonBlankText() && question_text.text?.isNotEmpty() == true &&
                ((selectedQuestion.index == 100000 && question_own_text_layout.hasNonBlankText()) || selectedQuestion.index != 100000))
    }

    override fun onBackClicked() {
        presenter.closeScreen()
    }

    private fun onConfirmClick(view: View) {
        // The own-question text is sent even when a listed question is chosen. The presenter drops
        // it in that case.
        presenter.setSecretQuestion(
            selectedQuestion.index,
            question_own_text.text.toString(),
            answer.text.toString()
        )
    }

    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectSecretQuestion(this)
    }

    override fun showMessage(message: String) {
    }

    override fun updateItems(items: List<BottomTextItem>) {
        // Each call replaces the click listener, so the picker always shows the most recently
        // delivered list.
        question_text.setOnClickListener {
            showQuestionPicker(items, it)
        }
    }

    private fun showQuestionPicker(items: List<BottomTextItem>, view: View) {
        // The own-question entry is added to a new list on every open, so the presenter's list
        // stays unchanged.
        BottomTextListDialog.newInstance(
                items + BottomTextItem(100000, getString(R.string.secret_question_own)), ::onItemSelected
        ).show(parentFragmentManager, BottomTextListDialog.TAG)
    }

    private fun onItemSelected(item: BottomTextItem) {
        // The own-question field is visible only for the own-question entry.
        question_own_text_layout.setVisibleOrGone(item.index == 100000)
        question_text.setText(item.questionText)
        selectedQuestion = item
        // A pick can change whether the button should be enabled, so the check runs right away.
        refreshConfirmButton()
    }
}

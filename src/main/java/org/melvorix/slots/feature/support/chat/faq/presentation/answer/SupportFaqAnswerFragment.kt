/*
 * Shows one FAQ question together with its answer, and offers a button that opens the support
 * chat. The secondary constructor stores the answer id and question as fragment arguments, so they
 * survive re-creation through the no-arg constructor. onPreCreate injects the component builder,
 * and providePresenter uses it with the router from findRouter. onScreenReady starts loading the
 * answer and wires the chat button. The presenter then drives setRefreshing, setLoading and
 * showInfoMessage.
 */
package org.melvorix.slots.feature.support.chat.faq.presentation.answer

import androidx.core.view.isVisible
import app.args.delegate.FragmentStringArgument
import base.BaseToolbarFragment
import app.infoview.InfoView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_support_faq_answer.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import app.support.SupportComponent
import app.support.SupportComponentProvider
import org.melvorix.ui_common.utils.setThrottledClick

class SupportFaqAnswerFragment() : BaseToolbarFragment(), InfoView {

    /**
     * Both values are read back under the keys "ANSWER_ID" and "QUESTION". If the fragment is
     * built with the no-arg constructor alone, these arguments are never set.
     */
    private var answerIdBundle: String by FragmentStringArgument("ANSWER_ID")
    private var questionBundle: String by FragmentStringArgument("QUESTION")

    @InjectPresenter
    lateinit var presenter: SupportFaqAnswerPresenter

    @Inject
    lateinit var supportFaqAnswerPresenterFactory: SupportComponent.SupportFaqAnswerComponentBuilder

    /**
     * Fragments need a public no-arg constructor for system re-creation. This constructor
     * therefore writes into the arguments instead of plain fields.
     */
    constructor(answerId: String, question: String) : this() {
        answerIdBundle = answerId
        questionBundle = question
    }

    override val layoutResId get() = R.layout.fragment_support_faq_answer

    override val actionBarTitleRes get() = R.string.help

    /**
     * The cast throws ClassCastException unless the application implements
     * SupportComponentProvider.
     */
    override fun onPreCreate() {
        (requireActivity().application as SupportComponentProvider).getComponent().injectFaqAnswerFragment(this)
    }

    @ProvidePresenter
    fun providePresenter(): SupportFaqAnswerPresenter {
        // This relies on onPreCreate having already set supportFaqAnswerPresenterFactory.
        return supportFaqAnswerPresenterFactory.createPresenter(findRouter())
    }

    override fun setLoading(loading: Boolean) {
        empty_view.isVisible = loading
    }

    override fun setRefreshing(refreshing: Boolean) {
        progress_bar.isVisible = refreshing
        // The chat button stays disabled for as long as the answer request is in flight.
        chat_button.isEnabled = !refreshing
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // The answer is requested again every time onScreenReady runs.
        presenter.loadAnswer(answerIdBundle)
        tv_question.text = questionBundle

        chat_button.setThrottledClick { presenter.openChat() }
    }

    override fun showInfoMessage(answer: String) {
        wv_answer.renderMarkdown(answer)
    }

    companion object

}

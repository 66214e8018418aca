/*
 * Shows a bottom sheet dialog that lists Rule items and has a close button. The rules are read and
 * written through a BundleList delegate under RULES_KEY, and the secondary constructor fills them
 * in. On each resume, onResumeHook first injects imageManager through a Dagger component. It then
 * attaches the lazily built RulesAdapter to the list and wires the close button.
 */
package org.melvorix.slots.main.update

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import app.args.delegate.FragmentListArgument as BundleList
import com.melvorix.moxy.dialogs.IntellijBottomSheetDialog
import com.melvorix.onexnews.RulesImageManager
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.utils.debounceClick
import kotlinx.android.synthetic.main.dialog_whats_new.*
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.di.DaggerForegroundComponent
import org.melvorix.slots.rules.RulesAdapter
import javax.inject.Inject

class WhatsNewDialog(): IntellijBottomSheetDialog() {

    @Inject lateinit var imageManager: RulesImageManager

    /**
     * The delegate stores the rules under RULES_KEY, and rules reads and writes through it.
     */
    private val rulesDelegate = BundleList<Rule>(RULES_KEY)
    private var rules by rulesDelegate

    /**
     * Lazy, so it is built only after onResumeHook has injected imageManager; reading it earlier
     * would throw on the uninitialized lateinit.
     */
    private val adapter by lazy {
        RulesAdapter(imageManager).apply {
            setItems(rules)
        }
    }


    override fun getTintColor(): Int = R.attr.card_background
    override fun getParentLayoutId(): Int = R.id.parentView

    override fun getLayoutId() = R.layout.dialog_whats_new

    override fun onResumeHook() {
        super.onResumeHook()

        // Injection has to happen before the adapter is first read below, because building the
        // adapter uses imageManager.
        DaggerForegroundComponent.builder()
            .setAppModule(ApplicationLoader.instance.appComponent.appModule())
            .build()
            .injectWhatsNew(this)

        requireDialog().apply {
            // The adapter is built once and then reused, so resumes after the first only reattach
            // it.
            rulesRv.adapter = adapter
            closeBtn.setText(R.string.close)
            closeBtn.debounceClick {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Writes the list through the delegate; the no-argument constructor leaves it unset.
     */
    constructor(rules: List<Rule>) : this() {
        this@WhatsNewDialog.rules = rules
    }

    companion object {
        private const val RULES_KEY = "RULES_KEY"
    }

}

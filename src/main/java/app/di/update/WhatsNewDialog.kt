/*
 * Bottom sheet dialog that lists rule models in a RecyclerView and closes when its button is
 * tapped, with the tap throttled. The rules are kept in the fragment arguments under RULES_KEY. So
 * the secondary constructor stores them there, and a recreated dialog made with the empty
 * constructor reads them back.
 */
package app.di.update

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.google.android.material.button.MaterialButton
import app.content.RuleModel
import javax.inject.Inject
import app.factory.user.ImageLoader
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog
import org.melvorix.slots.feature.rules.presentation.RulesAdapter
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.setThrottledClick
import app.args.delegate.FragmentListArgument

class WhatsNewDialog() : BaseBottomSheetMoxyDialog() {

    @Inject
    lateinit var imageManager: ImageLoader

    /**
     * This map is only ever cleared, both in clearViews and when the view is destroyed.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private var rules by FragmentListArgument<RuleModel>(RULES_KEY)

    /**
     * The adapter is built on first access. That happens in onContentReady after injection,
     * because it needs imageManager.
     */
    private val rulesAdapter by lazy {
        RulesAdapter(imageManager).apply {
            setItems(rules)
        }
    }

    constructor(rules: List<RuleModel>) : this() {
        this.rules = rules
    }

    override fun onContentReady() {
        super.onContentReady()
        // Injection must finish before rulesAdapter is read below, or imageManager is still
        // uninitialized.
        DaggerAppComponent.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectSubcomponent(this@WhatsNewDialog)
        with(requireDialog()) {
            findViewById<RecyclerView>(ViewIds.rulesRv).adapter = rulesAdapter
            findViewById<MaterialButton>(ViewIds.closeBtn).setText(R.string.close)
            findViewById<MaterialButton>(ViewIds.closeBtn)
                .setThrottledClick {
                    dismiss()
                }
        }
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun getLayoutId() = R.layout.dialog_whats_new

    override fun onDestroyView() {
        super.onDestroyView()

        clearViews()
    }

    companion object {
        private const val RULES_KEY = "RULES_KEY"
    }
}

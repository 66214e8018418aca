/*
 * Shows a bottom sheet listing SIP languages and reports the one picked. newInstance stores the
 * list as a fragment argument and wraps the caller's action so the sheet dismisses itself after it
 * runs. onAfterResume then binds a lazily built adapter to the list.
 */
package com.garretia.sip.presentation

import androidx.appcompat.content.res.AppCompatResources
import app.args.delegate.FragmentListArgument
import com.garretia.sip.R
import com.garretia.sip.databinding.DialogSipLanguageBinding
import gamesadapter.GamesAdapter
import model.language.SipLanguage
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialog
import org.melvorix.ui_common.viewcomponents.inflateViewBinding
import org.melvorix.slots.feature.ui.view.DividerItemDecoration

internal class SipLanguageDialog : BaseBottomSheetDialog<DialogSipLanguageBinding>() {
    /**
     * Stays the empty default unless newInstance sets it. The lazy adapter captures whatever value
     * it holds on first access.
     */
    private var onLanguageSelected: (SipLanguage) -> Unit = {}
    private var items: List<SipLanguage> by FragmentListArgument("SIP_LANGUAGES")

    private val adapter by lazy { GamesAdapter(items, onLanguageSelected) }

    override val binding by inflateViewBinding(DialogSipLanguageBinding::inflate)

    override fun onAfterResume() {
        super.onAfterResume()
        binding.recyclerView.adapter = adapter
        val dividerModifier = DividerItemDecoration(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.divider_with_spaces,
            ),
        )
        // onAfterResume runs on every resume, so a divider is added only when no
        // DividerItemDecoration is attached yet; otherwise dividers would stack.
        val hasDivider = (0 until binding.recyclerView.itemDecorationCount).any {
            binding.recyclerView.getItemDecorationAt(it) is DividerItemDecoration
        }
        if (!hasDivider) binding.recyclerView.addItemDecoration(dividerModifier)
    }

    override fun getBackgroundColor(): Int =
        R.attr.card_background

    override fun getContainerId(): Int = R.id.parent

    override fun getSubtitleText(): String =
        getString(R.string.language_selection_new)

    companion object {
        fun newInstance(
            items: List<SipLanguage>,
            action: (SipLanguage) -> Unit,
        ): SipLanguageDialog =
            SipLanguageDialog().apply {
                this.items = items
                // The action runs before dismiss, so the caller gets the choice before the sheet
                // closes.
                onLanguageSelected = {
                    action(it)
                    dismiss()
                }
            }
    }
}

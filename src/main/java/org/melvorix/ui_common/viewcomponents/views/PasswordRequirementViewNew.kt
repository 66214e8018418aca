/*
 * Shows a title and a list of password requirement strings, and stays hidden until there is at
 * least one requirement. On construction it reads two XML flags, then inflates the layout,
 * attaches the adapter with a divider, and applies the flags to the arrow and the list. That order
 * matters because setupViews reads the fields that readAttributes sets. Later calls only replace
 * the list contents and the title.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.DrawableResources
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.StyleableRes
import org.melvorix.ui_common.UiCommonIds
import org.melvorix.slots.common.view.DividerDecoration

class PasswordRequirementViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * By default the arrow is hidden and the list is shown. These values are used whenever the XML
     * leaves out either flag.
     */
    private var arrowExpandVisible: Boolean = false
    private var listVisible: Boolean = true

    private val passwordRequirementAdapter by lazy {
        PasswordRequirementsAdapter()
    }

    init {
        attrs?.let {
            readAttributes(context, it)
        }
        setupViews()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(
            attrs, StyleableRes.PasswordRequirementView
        ).apply {
            // Both flags must be present. If only one is set, neither is applied and both keep
            // their defaults.
            if (hasValue(StyleableRes.PasswordRequirementView_pr_arrow_expand_visibility)
                && hasValue(StyleableRes.PasswordRequirementView_pr_list_is_gone)
            ) {
                arrowExpandVisible =
                    getBoolean(StyleableRes.PasswordRequirementView_pr_arrow_expand_visibility, false)
                // The attribute means "gone", so it is inverted: pr_list_is_gone=true leaves
                // listVisible false.
                listVisible = !getBoolean(StyleableRes.PasswordRequirementView_pr_list_is_gone, false)
            }
            recycle()
        }
    }

    private fun setupViews() {
        inflate(context, LayoutRes.view_password_requirement_new, this)
        findViewById<RecyclerView>(UiCommonIds.recyclerView).apply {
            adapter = passwordRequirementAdapter
            // If the drawable cannot be loaded, the list is shown without dividers.
            AppCompatResources.getDrawable(context, DrawableResources.divider_password_requirements)?.let {
                addItemDecoration(DividerDecoration(it))
            }
        }
        findViewById<ImageView>(UiCommonIds.arrowExpand).isVisible = arrowExpandVisible
        findViewById<RecyclerView>(UiCommonIds.recyclerView).isVisible = listVisible
        // Starts hidden, so the panel stays out of sight until setPasswordRequirements supplies
        // items.
        isVisible = false
    }

    fun setPasswordRequirements(items: List<String>) {
        passwordRequirementAdapter.setItems(items)
        // An empty list hides the whole view again, title included.
        isVisible = items.isNotEmpty()
    }

    fun setTitle(titleText: String) {
        findViewById<TextView>(UiCommonIds.title).text = titleText
    }

}

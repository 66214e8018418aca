/*
 * Renders RuleModel items with one of three holders, chosen per item from its href fields.
 * getItemViewType picks the type and getItemLayoutId maps that type to the holder's layout.
 * onCreateViewHolder then inflates the layout and passes it, with the same type, to the private
 * two-argument factory.
 */
package app.rules.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.content.RuleModel
import app.images.ImageLoader
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class RuleAdapter(
    private val imageManager: ImageLoader,
    private val linkClick: (link: String) -> Unit,
) : BaseListAdapter<RuleModel>() {

    companion object {
        const val IMAGE_ITEM = 1
        const val REFERENCE_ITEM = 2
    }

    /**
     * This adapter's onCreateViewHolder never calls the one-argument factory, and the factory
     * throws if it is reached.
     */
    override fun createViewHolder(view: View): BaseViewHolder<RuleModel> {
        throw RuntimeException("Недостижимый метод")
    }

    /**
     * Ids equal positions, so an item's id changes when rows before it are added or removed.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RuleModel> {
        val v = LayoutInflater.from(parent.context).inflate(getItemLayoutId(viewType), parent, false)
        return createViewHolder(v, viewType)
    }

    /*
     * Для каждого объекта выбирается методика рендеринга View,
     * в зависимости от его значений.
     * Суть - поверить на Empty, если и нет, то или ссылка или текст.
     */
    private fun createViewHolder(view: View, viewType: Int): BaseViewHolder<RuleModel> = when (viewType) {
        IMAGE_ITEM -> ImageRuleViewHolder(view, imageManager, linkClick)
        REFERENCE_ITEM -> ReferenceRuleViewHolder(view, linkClick)
        else /* TEXT_BY_HTML_ITEM */-> TextRuleViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            // Order matters here. An item with both a description and an image URL fails this
            // first test and becomes REFERENCE_ITEM (2). Only an empty description with a
            // non-empty imageUrl gives IMAGE_ITEM (1). When both are empty the type is 0, which
            // the else branches map to TextRuleViewHolder.
            item.href.description.isEmpty() && item.href.imageUrl.isNotEmpty() -> IMAGE_ITEM
            item.href.description.isNotEmpty() -> REFERENCE_ITEM
            else -> 0
        }
    }

    override fun getItemLayoutId(viewType: Int): Int = when (viewType) {
        IMAGE_ITEM -> ImageRuleViewHolder.viewType
        REFERENCE_ITEM -> ReferenceRuleViewHolder.viewType
        else -> TextRuleViewHolder.viewType
    }
}

/*
 * Adds a section to the adapter as one flat list, with the header first and then its items in
 * order.
 */
package ui.recycler.sections

import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleAdapter
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

abstract class SectionAdapter<T> : MultipleAdapter<MultipleItem>() {
    fun setSection(data: Section<T>) {
        addItems(listOf(data.header) + data.items)
    }
}

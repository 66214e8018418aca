/*
 * Groups a header and its data items for a multi-type list, each tagged with a view type. The
 * secondary constructors wrap every data element in an Item with the same dataType. The Context
 * constructor first resolves the title from a string resource.
 */
package ui.recycler.sections

import android.content.Context
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

open class Section<T> private constructor(
    val header: Header,
    val items: List<Item<T>>
) {


    open class Item<T>(
        val `data`: T,
        override val viewType: Int
    ) : MultipleItem()

    open class Header(
        val title: String,
        override val viewType: Int
    ) : MultipleItem()

    constructor(
        title: String,
        viewType: Int,
        data: List<T>,
        dataType: Int
    ) : this(Header(title, viewType), data.map { Item(it, dataType) })

    constructor(
        context: Context,
        titleRes: Int,
        viewType: Int,
        data: List<T>,
        dataType: Int
    ) : this(context.getString(titleRes), viewType, data, dataType)
}

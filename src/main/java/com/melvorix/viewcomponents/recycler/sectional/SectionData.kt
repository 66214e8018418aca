/*
 * Holds one recycler section as a title item plus one content item per data element, each with the
 * view type given for its role, so both kinds fit a multiple-type adapter.
 */
package com.melvorix.viewcomponents.recycler.sectional

import android.content.Context
import androidx.annotation.StringRes
import com.melvorix.viewcomponents.recycler.multiple.MultipleType

open class SectionData<T> {

    val title: Title
    val contents: List<Content<T>>

    /**
     * Resolves the title from a string resource; data [a, b] becomes two Content items that share
     * contentViewType.
     */
    constructor(context: Context, @StringRes titleRes: Int, titleViewType: Int, data: List<T>, contentViewType: Int) {
        val mappedTitle = context.getString(titleRes)
        this.title = Title(mappedTitle, titleViewType)
        this.contents = data.map { Content(it, contentViewType) }
    }

    constructor(title: String, titleViewType: Int, data: List<T>, contentViewType: Int) {
        this.title = Title(title, titleViewType)
        this.contents = data.map { Content(it, contentViewType) }
    }

    open class Title(val title: String, override val viewType: Int) : MultipleType()

    open class Content<T>(val item: T, override val viewType: Int) : MultipleType()
}

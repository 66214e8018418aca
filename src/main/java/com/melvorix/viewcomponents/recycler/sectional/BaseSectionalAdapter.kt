/*
 * Flattens a section into one list, the title followed by each content entry, and passes it to
 * addItems; an empty section adds only the title.
 */
package com.melvorix.viewcomponents.recycler.sectional

import com.melvorix.viewcomponents.recycler.multiple.BaseMultipleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.multiple.MultipleType

abstract class BaseSectionalAdapter<T> : BaseMultipleItemRecyclerAdapter<MultipleType>() {

    fun setSection(data: SectionData<T>) {
        val result = listOf(data.title).plus(data.contents)
        addItems(result)
    }
}

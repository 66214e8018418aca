package org.melvorix.ui_common.viewcomponents.recycler.multiple

/**
 * A row of the older list screens under the name their presenters use; it is the
 * viewcomponents row type, as stocks.lottery.item.LotteryItemFragment imports it.
 */
typealias MultipleRecyclerItem = com.melvorix.viewcomponents.recycler.multiple.MultipleType

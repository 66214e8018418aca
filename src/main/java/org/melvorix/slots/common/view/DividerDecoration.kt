package org.melvorix.slots.common.view

/** The older name of the list divider decoration (draws the given drawable between rows). */
typealias DividerDecoration = org.melvorix.slots.feature.ui.view.DividerItemDecoration

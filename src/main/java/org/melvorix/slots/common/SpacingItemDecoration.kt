package org.melvorix.slots.common

/**
 * The list spacing decoration (a dimen resource id of the gap) under the name the bingo screens
 * import.
 */
typealias SpacingItemDecoration = com.drarorix.gamesui.features.common.views.SpacesRecyclerItemDecoration

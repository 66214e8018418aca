package org.melvorix.slots.feature.support.chat.privelio.presentation

/**
 * Calls [action] if no element of the given [list] matches the given [predicate]
 */
private inline fun <E> ifNoneMatch(list: List<E>, predicate: (E) -> Boolean, action: () -> Unit) {
    // Every element is tested, with no early exit. An empty list always runs action.
    val count = list.count(predicate)
    if (count == 0) {
        action()
    }
}

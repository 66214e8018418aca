package com.melvorix.onexsupport.privelio.ui

private fun <E> runIfNoneMatch(list: List<E>, predicate: (E) -> Boolean, action: () -> Unit) {
    // Runs the action when nothing matches, including for an empty list.
    if (list.count(predicate) == 0) action()
}

/*
 * Runs action when no element matches predicate, which includes an empty list.
 */
package com.garretia.privelio.presentation

private fun <E>List<E>.runIfNoneMatch(predicate:(element:E) -> Boolean, action:()->Unit){
    if(count { predicate(it) } == 0) action()
}

@file:JvmName("e_2")

package uw

/**
 * Only direct children are searched. The first match is returned, or null if none matches.
 */
fun a_2.findChildOfType(type: tw.a_2): a_2? {
    return a().firstOrNull { it.type == type }
}

/** Returns a part of the file text as CharSequence described by the start and end offsets of this node. */
fun a_2.getTextInNode(allFileText: CharSequence): CharSequence {
    return allFileText.subSequence(c(), b())
}

@file:JvmName("d_2")

package uw

/**
 * Passes every child of this node to the given [visitor].
 */
fun a_2.acceptChildren(visitor: ww.b_2) = a().forEach { it.accept(visitor) }

/**
 * Each call visits one node. acceptChildren visits direct children only and does not recurse.
 */
fun a_2.accept(visitor: ww.b_2) = visitor.a(this)

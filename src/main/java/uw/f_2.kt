/*
 * Composite node spanning its first child's start to its last child's end, with 0 when it has no
 * children.
 */
package uw

open class f_2(
    type: tw.a_2,
    children: List<a_2>,
) : c_2(
    type,
    children.firstOrNull()?.c() ?: 0,
    children.lastOrNull()?.b() ?: 0
) {
    private val e: List<a_2> = children

    init {
        // Only children extending c_2 get this node set as their parent.
        children.forEach { node ->
            (node as? c_2)?.d(this)
        }
    }

    final override fun a(): List<a_2> = e
}

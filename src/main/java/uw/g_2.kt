/*
 * Leaf node with the given offsets; every instance shares one empty child list.
 */
package uw

open class g_2(
    type: tw.a_2,
    startOffset: Int,
    endOffset: Int
) : c_2(type, startOffset, endOffset) {
    override fun a(): List<a_2> = e

    companion object {
        private val e = java.util.ArrayList<a_2>(0)
    }
}

package uw

/**
 * c() is the inclusive start and b() the exclusive end. parent is null for the root.
 */
interface a_2 {
    val parent: a_2?
    val type: tw.a_2

    /** Start offset of the node in the text. */
    fun c(): Int

    /** End offset of the node in the text. */
    fun b(): Int

    /** Child nodes. */
    fun a(): List<a_2>
}

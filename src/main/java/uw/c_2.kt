package uw

abstract class c_2(
    override val type: tw.a_2,
    private val c: Int,
    private val d: Int,
) : a_2 {

    /** Set by the enclosing [f_2] when the node is added as its child. */
    final override var parent: a_2? = null
        private set

    /**
     * The setter is private, so f_2 sets the parent through this during its init.
     */
    fun d(parent: a_2?) {
        this.parent = parent
    }

    override fun b(): Int = d

    override fun c(): Int = c
}

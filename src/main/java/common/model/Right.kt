/*
 * The Either case that holds a right value, so getLeft always returns null.
 */
package common.model

class Right<out A, out B>(private val right: B) : Either<A, B>() {
    override fun isLeft(): Boolean = false
    override fun getLeft(): A? = null
    override fun getRight(): B = right
}

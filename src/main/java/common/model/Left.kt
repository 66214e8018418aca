/*
 * The Either case that holds a left value, so getRight always returns null.
 */
package common.model

class Left<out A, out B>(private val left: A) : Either<A, B>() {
    override fun isLeft(): Boolean = true
    override fun getLeft(): A = left
    override fun getRight(): B? = null
}

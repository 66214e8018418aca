/*
 * Models a value that holds either a left A or a right B.
 */
package common.model

abstract class Either<out A, out B> {
    abstract fun isLeft(): Boolean
    abstract fun getLeft(): A?
    abstract fun getRight(): B?
}

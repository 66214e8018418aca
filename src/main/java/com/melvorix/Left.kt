package com.melvorix

/**
 * right is always null and isLeft always true.
 */
class Left<out A, out B>(override val left: A) : Either<A, B>() {
    override val right: B?
        get() = null

    override val isLeft: Boolean
        get() = true
}

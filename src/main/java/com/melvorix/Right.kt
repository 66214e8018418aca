/*
 * Holds only a right value; left reads null and isLeft false.
 */
package com.melvorix

class Right<out A, out B>(override val right: B) : Either<A, B>() {
    override val left: A?
        get() = null

    override val isLeft: Boolean
        get() = false
}

/*
 * Declares a two-sided value: nullable left and right, and isLeft naming the side.
 */
package com.melvorix

abstract class Either<out A, out B> {
    abstract val left: A?

    abstract val right: B?

    abstract val isLeft: Boolean

}

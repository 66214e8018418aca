package uv

import app.functional2.h_2

/** Reads a value of type [V] for the given owner. */
interface a_2<in T, out V> {
    /**
     * T is contravariant and V covariant, so broader readers can stand in for narrower ones.
     */
    fun a(owner: T, reference: h_2<*>): V
}

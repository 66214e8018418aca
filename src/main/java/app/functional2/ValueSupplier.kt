/*
 * Zero-argument producer of V, offering get, Function0 invoke and vararg invoke.
 */
package app.functional2

interface ValueSupplier<V> :
    ValueFunction<V>,
    Function0<V> {
    val function: Provider<V>

    fun get(): V


    interface Provider<V> :
        CombinedFunction<V>,
        Function0<V> {
    }


}

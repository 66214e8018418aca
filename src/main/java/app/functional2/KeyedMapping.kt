/*
 * Key-to-value function exposing a Mapper and get; also callable with varargs.
 */
package app.functional2

interface KeyedMapping<T, V> :
    ValueFunction<V>,
    Function1<T, V> {
    val mapping: Mapper<T, V>

    fun get(key: T): V


    interface Mapper<T, V> : CombinedFunction<V>, Function1<T, V> {
    }


}

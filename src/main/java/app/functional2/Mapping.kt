/*
 * Adds no members; only merges KeyedMapping and ValueFunction under one type.
 */
package app.functional2

interface Mapping<T, V> :
        KeyedMapping<T, V>,
        ValueFunction<V> {
}

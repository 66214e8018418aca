/*
 * Copies a collection's elements into an array, using the reported size as the first guess but
 * following the iterator if it yields fewer or more items. The first form allocates a new array or
 * returns one shared empty array. The second fills the caller's array when it is large enough, or
 * else makes one with the same component type.
 */
package runtime

/**
 * Returned for every empty input, so that case allocates nothing.
 */
private val EMPTY = arrayOfNulls<Any>(0)

/**
 * Returns an array containing all elements of this collection.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Collection<T>.collectionToArray(): Array<out T> {
    var result: Array<Any?>
    val size = size
    if (size == 0) result = EMPTY
    else {
        val iterator = iterator()
        // The reported size can disagree with the iterator; if nothing is left, the empty result
        // is still returned.
        if (!iterator.hasNext()) return EMPTY as Array<out T>
        result = arrayOfNulls(size)
        var index = 0
        while (true) {
            result[index++] = iterator.next()
            if (index >= result.size) {
                if (!iterator.hasNext()) break
                // Grow array by 50%, up to the largest supported size
                var newLength = index * 3 + 1 ushr 1
                // If the grown length fails to exceed index, the cap is used instead, and the call
                // throws once index has already reached it.
                if (newLength <= index) {
                    if (index >= 0x7FFFFFFD) throw OutOfMemoryError()
                    newLength = 0x7FFFFFFD
                }
                result = result.copyOf(newLength)
            } else {
                if (!iterator.hasNext()) {
                    // Trims to the count actually read when the iterator ends early.
                    result = result.copyOf(index)
                    break
                }
            }
        }
    }
    return result as Array<out T>

}

@Suppress("UNCHECKED_CAST")
fun <T, S : T> Collection<T>.collectionToArray(a: Array<S>): Array<out T> {
    var result: Array<Any?>
    val size = size
    if (size == 0) {
        result = a as Array<Any?>
        // Nulls the first slot, so the caller can see no elements follow, as
        // Collection.toArray(T[]) specifies.
        if (result.isNotEmpty()) result[0] = null
    } else {
        val iterator = iterator()
        if (!iterator.hasNext()) {
            result = a as Array<Any?>
            if (result.isNotEmpty()) result[0] = null
            return result as Array<out T>
        }
        // Reuses the caller's array if it fits; otherwise reflection creates one with the same
        // component type, keeping the element type.
        result = if (size <= a.size) a as Array<Any?>
        else java.lang.reflect.Array.newInstance(a.javaClass.componentType, size) as Array<Any?>
        var index = 0
        while (true) {
            result[index++] = iterator.next()
            if (index >= result.size) {
                if (!iterator.hasNext()) break
                // Grow array by 50%, up to the largest supported size
                var newLength = index * 3 + 1 ushr 1
                if (newLength <= index) {
                    if (index >= 0x7FFFFFFD) throw OutOfMemoryError()
                    newLength = 0x7FFFFFFD
                }
                result = result.copyOf(newLength)
            } else {
                if (!iterator.hasNext()) {
                    // In the caller's array, the slot after the last element is nulled instead of
                    // trimming; a grown or new array is cut to index.
                    if (result === a as Array<Any?>) {
                        result[index] = null
                    } else {
                        result = result.copyOf(index)
                    }
                    break
                }
            }
        }
    }
    return result as Array<out T>
}

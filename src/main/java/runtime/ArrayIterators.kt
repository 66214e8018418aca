package runtime

/**
 * Creates an iterator over the given array of objects.
 *
 * @param T the type of objects in the array.
 * @param array the array to iterate over.
 * @see ArrayIterator
 */
fun <T> arrayIterator(array: Array<T>): Iterator<T> = ArrayIterator(array)

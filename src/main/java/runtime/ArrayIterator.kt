package runtime

/**
 * An iterator over an array of objects.
 *
 * This iterator iterates over the array by getting the element at each index from an array.
 *
 * See also [arrayIterator].
 *
 * @param T the type of objects in the array.
 * @param array the array to iterate over.
 */
class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext() = index < array.size

    /**
     * An out-of-range access rolls the index back, so hasNext stays false and later calls keep
     * throwing NoSuchElementException.
     */
    override fun next() = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // undo the increment before failing
        index--
        throw NoSuchElementException(e.message)
    }
}

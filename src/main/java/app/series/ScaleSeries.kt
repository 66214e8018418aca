/*
 * Builds an ascending scale from start to end. It multiplies alternately by 5 and by 2 (start, 5s,
 * 10s, 50s, …) for at most four rounds while the values stay below end. It then adds the midpoint
 * between the last value and end, and finally end itself.
 */
package app.series

fun buildSeries(start: Float, end: Float): FloatArray {
    val buffer = arrayListOf<Float>()
    buffer.add(start)

    // For example, start 1 and end 30 add 5 and 10, then 50 breaks. The midpoint 20 follows,
    // giving [1, 5, 10, 20, 30].
    for (i in 0..3) {
        val lastValue = buffer.last()
        val fifthPowerValue = lastValue * 5
        val tenPowerValue = fifthPowerValue * 2

        if (fifthPowerValue < end) {
            buffer.add(fifthPowerValue)

            if (tenPowerValue < end) {
                buffer.add(tenPowerValue)
            } else {
                break
            }
        } else {
            break
        }
    }

    val lastBufferValue = buffer.last()
    val difference = end - lastBufferValue
    val prelastValue = lastBufferValue + (difference / 2)

    // This is false only when start is not below end, because the loop adds only values below end.
    // start 30 and end 30 give [30, 30].
    if (prelastValue < end) {
        buffer.add(prelastValue)
    }

    buffer.add(end)

    return buffer.toFloatArray()
}

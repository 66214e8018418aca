/*
 * date defaults to the moment the instance is built, in epoch milliseconds, unless the caller
 * passes one.
 */
package model.lastaction

data class LastActionModel(
    val id: Long,
    val type: Int,
    val date: Long = System.currentTimeMillis(),
)

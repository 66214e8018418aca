package app.model

/**
 * A row of the last_action table: the action's id, its type and when it happened (ms).
 * LastActionDao binds the columns through getId, getType and getDate.
 */
data class LastAction(
    val actionId: Long,
    val actionType: Int,
    val actionDate: Long,
) {
    fun getId(): Long = actionId
    fun getType(): Int = actionType
    fun getDate(): Long = actionDate
}

/*
 * Non-null callback record holding a CallStatus instead of the raw code; status is its only var,
 * and changing it also changes equals and hashCode.
 */
package callback.api

data class CallbackNew(
    val id: String,
    private val publicId: Long,
    val userPhoneNo: String,
    private val lastCallResultType: Int,
    private val lastCallDateTimeUtc: Long,
    var status: CallStatus,
    val createDateUtc: Long
)

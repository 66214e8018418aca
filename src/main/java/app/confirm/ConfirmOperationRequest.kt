/*
 * Request body holding one signature string, serialized under key signature.
 */
package app.confirm

import com.google.gson.annotations.SerializedName

internal data class ConfirmOperationRequest(@SerializedName("signature") private val signature: String)

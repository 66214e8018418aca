/*
 * Request body wrapping one ExceptAuthenticator flag under Data; the secondary constructor builds
 * that wrapper from the bare flag.
 */
package security

import com.google.gson.annotations.SerializedName

class ExceptAuthenticatorRequest(@SerializedName("Data") private val data: Data) {
    constructor(exceptAuthenticator: Boolean) : this(
        Data(exceptAuthenticator)
    )

    data class Data(
        @SerializedName("ExceptAuthenticator")
        private val exceptAuthenticator: Boolean
    )
}

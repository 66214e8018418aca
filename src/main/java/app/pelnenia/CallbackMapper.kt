package app.pelnenia

import callback.api.CallStatus
import callback.api.CallbackInfo
import callback.api.CallbackNew

class CallbackMapper {

    /**
     * Absent numeric fields become 0, and a missing status is resolved as CallStatus.fromValue(0).
     * The public id passes through unchanged; a missing id or phone becomes empty.
     */
    fun toModel(callbackNew: CallbackInfo): CallbackNew {
        return CallbackNew(
            id = callbackNew.id.orEmpty(),
            publicId = callbackNew.publicId,
            userPhoneNo = callbackNew.userPhoneNo.orEmpty(),
            lastCallResultType = callbackNew.lastCallResultType ?: 0,
            lastCallDateTimeUtc = callbackNew.lastCallDateTimeUtc ?: 0,
            status = CallStatus.fromValue(callbackNew.status ?: 0),
            createDateUtc = callbackNew.createDateUtc ?: 0,
        )
    }
}

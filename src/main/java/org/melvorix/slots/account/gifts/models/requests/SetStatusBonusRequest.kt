/*
 * Holds an account id, bonus id and integer status as private fields that Gson writes under the
 * annotated keys; extending BaseResponse also brings in whatever that class declares.
 */
package org.melvorix.slots.account.gifts.models.requests

import com.google.gson.annotations.SerializedName
import org.melvorix.slots.account.cashback.slots.models.response.BaseResponse

class SetStatusBonusRequest(@SerializedName("accId") private val accId: String,
                            @SerializedName("bonusId") private val bonusId: Int,
                            @SerializedName("status") private val status: Int) :
        BaseResponse()

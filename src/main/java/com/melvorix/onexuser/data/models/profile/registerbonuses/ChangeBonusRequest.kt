/*
 * Wraps one integer in a request body that Gson writes under the key Data.
 */
package com.melvorix.onexuser.data.models.profile.registerbonuses

import com.google.gson.annotations.SerializedName

class ChangeBonusRequest(@SerializedName("Data") private val data: Int)

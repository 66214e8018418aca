/*
 * Body holding the refresh token, which Gson writes under the key RefreshToken.
 */
package com.melvorix.onexuser.data.models.authorization

import com.google.gson.annotations.SerializedName

class RefreshTokenRequest(@SerializedName("RefreshToken") private val refreshToken: String)

/*
 * Request body carrying only the base Lang and AppGuid keys.
 */
package com.melvorix.torsaria.features.branodex.models

class UserInfoDiceRequest(
    language: String,
    appGuid: String
) : BaseFairProvablyRequest(language, appGuid)

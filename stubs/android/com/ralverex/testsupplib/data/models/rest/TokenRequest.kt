// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.rest

/**
 * Body of the support-chat token request: reference id, language, the app's external key, the
 * same key again for a signed-in user (else empty) and the host id.
 */
class TokenRequest(
    val refId: String,
    val lng: String,
    val externalKey: String,
    val authKey: String,
    val hostId: Int,
)

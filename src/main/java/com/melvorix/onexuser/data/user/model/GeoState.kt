package com.melvorix.onexuser.data.user.model

/**
 * The user's geo block state that com.melvorix.blocking.GeoBlockedDialog receives as its state
 * argument: the app's block reason (REF_BLOCKED, LOCATION_BLOCKED, NO_BLOCK), the one the
 * feature GeoBlockedDialog and LockingViewImpl pass for the same block.
 */
typealias GeoState = app.access.restriction.BlockReason

/*
 * Groups a user's profile id, username and balance details as plain strings.
 */
package org.melvorix.slots.account.main.models

data class UserData(
    val profileId: String,
    val balanceName: String,
    val balanceId: String,
    val username: String,
    val balanceInfo: String
)

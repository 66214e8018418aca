/*
 * Holds the non-null link text produced by AppLinkModelMapper.
 */
package org.melvorix.slots.account.main.models

data class AppLinkModel(
    val fullText: String
)

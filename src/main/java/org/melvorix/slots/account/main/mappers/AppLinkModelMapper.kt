/*
 * Turns a link response into an AppLinkModel, throwing BadDataResponseException when either the
 * data block or its fullText is null, so callers only ever receive non-null text.
 */
package org.melvorix.slots.account.main.mappers

import com.melvorix.onexcore.BadDataResponseException

import org.melvorix.slots.account.main.models.AppLinkModel
import org.melvorix.slots.account.main.models.AppLinkResponse

class AppLinkModelMapper {

    fun map(appLinkResponse: AppLinkResponse): AppLinkModel =
        appLinkResponse.data?.fullText?.let {
            AppLinkModel(fullText = it)
        } ?: throw BadDataResponseException()
}

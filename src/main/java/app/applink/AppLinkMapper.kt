/*
 * Builds an AppLink from the fullText held in an AppLinkResponse's data.
 */
package app.applink

import profile.AppLink
import app.profile3.AppLinkResponse
import com.melvorix.onexcore.BadDataResponseException

class AppLinkMapper {
    operator fun invoke(appLinkResponse: AppLinkResponse): AppLink {
        val appLink = appLinkResponse.data?.fullText
        // Null data and null fullText both end in BadDataResponseException instead of an empty
        // link.
        if (appLink != null) {
            return AppLink(appLink)
        } else {
            throw BadDataResponseException()
        }
    }
}

/*
 * View contract for security screens, adding the expired-token error message.
 */
package org.melvorix.slots.authentication.security

import com.melvorix.moxy.views.BaseNewView

interface BaseSecurityView : BaseNewView {
    fun showRottenTokenError(message: String)
}

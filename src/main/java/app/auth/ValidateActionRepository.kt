/*
 * Holds a provider that fetches ValidateActionService from ServiceGenerator on each call,
 * alongside a UserManager.
 */
package app.auth

import app.network2.ServiceGenerator
import com.melvorix.onexuser.data.network.services.ValidateActionService
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager

class ValidateActionRepository(
    serviceGenerator: ServiceGenerator,
    private val userManager: TokenManager
) {

    private val validateActionServiceProvider =
        { serviceGenerator.getService(ValidateActionService::class) }

}

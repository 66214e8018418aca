/*
 * Declares a repository constructed from a service generator and a user manager.
 */
package com.melvorix.onexuser.domain.repositories

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexuser.domain.managers.UserManager

class ValidateActionRepository(serviceGenerator: ServiceGenerator, userManager: UserManager) {

}

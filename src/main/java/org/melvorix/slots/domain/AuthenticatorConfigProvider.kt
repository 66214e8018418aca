/*
 * Answers whether the authenticator is enabled by asking the repository on every read; the
 * property keeps no stored value of its own.
 */
package org.melvorix.slots.domain

import authenticator.AuthenticatorConfigInteractorProvider
import org.melvorix.slots.data.AuthenticatorConfigRepository

class AuthenticatorConfigProvider(private val authenticatorConfigRepository: AuthenticatorConfigRepository) :
    AuthenticatorConfigInteractorProvider {
    override val isAuthenticatorEnabled: Boolean
        get() = authenticatorConfigRepository.isAuthenticatorEnabled()
}

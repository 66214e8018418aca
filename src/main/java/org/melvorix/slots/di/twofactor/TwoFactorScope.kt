package org.melvorix.slots.di.twofactor

import javax.inject.Scope

/**
 * One instance per TwoFactorComponent: what it scopes lives as long as that component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TwoFactorScope

package org.melvorix.slots.di.profile

import javax.inject.Scope

/**
 * One instance per ProfileComponent: what it scopes lives as long as that component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileScope

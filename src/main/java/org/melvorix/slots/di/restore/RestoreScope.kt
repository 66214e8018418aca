package org.melvorix.slots.di.restore

import javax.inject.Scope

/**
 * One instance per RestoreComponent: what it scopes lives as long as that component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RestoreScope

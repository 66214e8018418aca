/*
 * Memberless common supertype of activation and user registration outcomes.
 */
package com.melvorix.onexregistration.models.registration.base

abstract class BaseRegistrationResult

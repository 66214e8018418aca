/*
 * Common supertype for the account results built after an SMS code check.
 */
package org.melvorix.slots.authentication.security.restore.password.activation.restore.models

abstract class BaseAccountsResult

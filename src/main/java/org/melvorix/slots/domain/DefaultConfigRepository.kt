/*
 * Implements ConfigRepository with an empty body, taking every member from the interface's
 * defaults.
 */
package org.melvorix.slots.domain

import config.ConfigRepository

class DefaultConfigRepository : ConfigRepository

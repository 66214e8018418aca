package org.melvorix.slots.util.analytics

import com.melvorix.domainresolver.utils.DomainLogger

/**
 * The app's log of diagnostic lines (domain resolving and the like). It is a DomainLogger, so the
 * domain resolver providers write to the same log.
 */
interface OneXLog : DomainLogger

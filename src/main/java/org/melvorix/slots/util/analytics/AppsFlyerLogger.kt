package org.melvorix.slots.util.analytics

/** The older home of the AppsFlyer logger the old activation presenters and ApplicationLoader name. */
typealias AppsFlyerLogger = org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger

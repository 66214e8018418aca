package com.melvorix.onexuser.domain.entity

/**
 * One form error of a profile change reply (its Error and Key), under the older profile form's
 * name.
 */
typealias ProfileChangeError = ErrorItem

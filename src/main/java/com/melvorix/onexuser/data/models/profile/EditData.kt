/*
 * Common base type that lets any profile edit payload fill a request's Data slot.
 */
package com.melvorix.onexuser.data.models.profile

open class EditData

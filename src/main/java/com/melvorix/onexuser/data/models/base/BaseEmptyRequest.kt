/*
 * A request body with no fields, which Gson serializes as an empty object.
 */
package com.melvorix.onexuser.data.models.base

class BaseEmptyRequest

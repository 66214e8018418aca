package com.melvorix.onexregistration.models.fields

import app.registration4.RegistrationFieldKey

/**
 * The registration field keys: the same constants and JSON keys (Surname, Name, CountryId, ...)
 * as app.registration4.RegistrationFieldKey, which holds them all and a few more, so the form
 * maps, FormFieldsException and the screens share one key type.
 */
typealias RegistrationFieldName = RegistrationFieldKey

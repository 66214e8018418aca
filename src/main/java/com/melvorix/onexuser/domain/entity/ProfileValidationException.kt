package com.melvorix.onexuser.domain.entity

/**
 * A profile change the server answered with form errors: the errors, for the form to show on
 * their fields.
 */
class ProfileValidationException(val errors: List<ProfileChangeError>) : Exception()

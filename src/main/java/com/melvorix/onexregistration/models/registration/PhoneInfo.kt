/*
 * Holds a phone number and a mask that defaults to an empty string.
 */
package com.melvorix.onexregistration.models.registration

class PhoneInfo(val phoneNumber: String, phoneMask: String = "")

package registration

/**
 * The registration types under the name the session registration repository uses
 * (RegistrationType.SOCIAL.code is the RegType of a social request).
 */
typealias RegistrationType = com.melvorix.onexregistration.models.fields.RegistrationType

package restoreview

/** The older name of the additional information step view of the password restore. */
typealias AdditionalInformationView =
    org.melvorix.slots.authentication.security.restore.password.additional.AdditionalInformationView

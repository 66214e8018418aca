package views

/** The older import name of the restore additional information view. */
typealias AdditionalInformationView =
    org.melvorix.slots.authentication.security.restore.password.additional.AdditionalInformationView

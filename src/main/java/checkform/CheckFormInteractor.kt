package checkform

/** The older import name of the restore form check interactor. */
typealias CheckFormInteractor =
    org.melvorix.slots.authentication.security.restore.password.additional.interactors.CheckFormInteractor

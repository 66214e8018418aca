package interactors

/** The older import name of the restore code check interactor. */
typealias ActivationRestoreInteractor = org.melvorix.slots.authentication.security.restore.password.activation.restore.ActivationRestoreInteractor

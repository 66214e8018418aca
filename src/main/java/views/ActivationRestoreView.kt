package views

/** The older import name of the restore code check view (its $$State is ActivateRestoreView$$State). */
typealias ActivationRestoreView = org.melvorix.slots.authentication.security.restore.password.ActivateRestoreView

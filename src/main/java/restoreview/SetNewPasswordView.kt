package restoreview

/** The older name of the new password step view of the password restore. */
typealias SetNewPasswordView = org.melvorix.slots.authentication.security.restore.password.newpass.SetNewPasswordView

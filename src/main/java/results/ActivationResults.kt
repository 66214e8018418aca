package results

/**
 * The older names of the restore code check answers: one account (go on to the new password)
 * and no filled account (the empty accounts step), as ActivationRestoreInteractor maps them.
 */
typealias ActivationSuccess = org.melvorix.slots.authentication.security.restore.password.activation.restore.models.SingleAccountResult

typealias ActivationDataResult = org.melvorix.slots.authentication.security.restore.password.activation.restore.models.EmptyAccountsResult

package mappers

/**
 * Held by app.auth.LogonRepository, which takes it in its constructor but calls none of its
 * members; no file of the tree gives it any.
 */
class ApplicantTokenMapper

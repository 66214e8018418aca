package recovery

/**
 * Keeps the last resolved API domain so that it can be recovered later.
 */
interface DomainRecoverRepository {
    fun saveDomain(domain: String)
}

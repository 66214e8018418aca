package profiling

/**
 * A device-profiling session (fraud check). start() asks for one profile; getSessionId() gives the
 * id of the last profile that has completed, empty until then.
 */
interface ProfilingSession {
    fun start()

    fun getSessionId(): String

    /** The name RegistrationRepository reads the id under (through tmx.Tmx). */
    fun sessionId(): String = getSessionId()
}

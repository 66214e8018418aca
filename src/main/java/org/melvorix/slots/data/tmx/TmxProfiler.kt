/*
 * Runs device profiling through the TMXProfiling singleton and keeps the id it returns. The
 * connection and config objects are built lazily on the first start(). The asynchronous profile
 * callback stores the id in the holder, so reads before that callback return an empty string.
 */
package org.melvorix.slots.data.tmx

import android.content.Context
import com.threatmetrix.TrustDefender.TMXConfig
import com.threatmetrix.TrustDefender.TMXProfiling
import com.threatmetrix.TrustDefender.TMXProfilingConnections.TMXProfilingConnections
import com.threatmetrix.TrustDefender.TMXProfilingConnectionsInterface
import com.threatmetrix.TrustDefender.TMXProfilingHandle
import com.melvorix.onexuser.utils.ITMXRepository
import profiling.ProfilingSession
import java.util.concurrent.TimeUnit

/**
 * ProfilingSession backed by the TMXProfiling singleton. start() initialises it and requests one
 * profile, and getSessionId() returns the stored result. As the requests' ITMXRepository it hands
 * the same session's id to their headers.
 */
class TmxProfiler(
    private val context: Context
) : ProfilingSession, ITMXRepository {

    private val sessionIdHolder by lazy { SessionIdHolder() }
    /**
     * Allows a 20-second connection timeout and 3 retries; config picks these up through
     * setProfilingConnections.
     */
    private val profilingConnections: TMXProfilingConnectionsInterface by lazy {
        TMXProfilingConnections()
            .setConnectionTimeout(20, TimeUnit.SECONDS)
            .setRetryTimes(3)
    }
    /**
     * Profiling gives up after 20 seconds. Location services are registered but turned off when
     * the battery is low.
     */
    private val config by lazy {
        TMXConfig()
            .setOrgId("ORG_ID_PLACEHOLDER")
            .setFPServer("fp-server.example")
            .setContext(context)
            .setProfilingConnections(profilingConnections)
            .setProfileTimeout(20, TimeUnit.SECONDS)
            .setRegisterForLocationServices(true)
            .setDisableLocSerOnBatteryLow(true)
    }

    /**
     * Every call initialises the singleton with the same config before it asks for a new profile.
     */
    override fun start() {
        TMXProfiling.getInstance().init(config)
        profileSession()
    }

    override fun getSessionId(): String {
        return sessionIdHolder.sessionId
    }

    override fun getName(): String = getSessionId()

    /**
     * Clearing runs a fresh init and profile. The old id stays readable until the new callback
     * replaces it.
     */
    override fun clear() = start()

    private fun profileSession() {
        TMXProfiling.getInstance().profile { result ->
            onProfileResult(result)
        }
    }

    /**
     * Runs when each profile request completes. It overwrites the previous id and then pauses
     * location services again.
     */
    private fun onProfileResult(result: TMXProfilingHandle.Result) {
        sessionIdHolder.sessionId = result.sessionID
        TMXProfiling.getInstance().pauseLocationServices(true)
    }

    companion object
}

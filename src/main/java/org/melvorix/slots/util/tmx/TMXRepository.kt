/*
 * Runs ThreatMetrix device profiling and exposes the resulting session id. clear() initializes the
 * SDK singleton with a lazily built config and starts a profiling run. The completion callback
 * stores the session id in a lazily created store, which getName() reads. Until a run completes,
 * getName() returns the store's empty default.
 */
package org.melvorix.slots.util.tmx

import android.content.Context
import com.threatmetrix.TrustDefender.TMXConfig
import com.threatmetrix.TrustDefender.TMXEndNotifier
import com.threatmetrix.TrustDefender.TMXProfiling
import com.threatmetrix.TrustDefender.TMXProfilingConnectionsInterface
import com.threatmetrix.TrustDefender.TMXProfilingHandle
import com.threatmetrix.TrustDefender.TMXProfilingConnections.TMXProfilingConnections
import com.melvorix.onexuser.utils.ITMXRepository
import java.util.concurrent.TimeUnit

class TMXRepository(private val context: Context) : ITMXRepository {
    private val storeLazy = lazy { TMXDataStore() }

    /**
     * Each connection attempt times out after 20 seconds, with a retry count of 3.
     */
    private val profilingConnectionsLazy = lazy {
        TMXProfilingConnections()
            .setConnectionTimeout(20, TimeUnit.SECONDS)
            .setRetryTimes(3)
    }

    /**
     * Building this also forces the connections lazy; location services are registered, but
     * disabled when the battery is low.
     */
    private val configLazy = lazy {
        TMXConfig()
            .setOrgId(TMX_NO_TRANSFERMATE_ORG_ID)
            .setFPServer(TMX_NO_TRANSFERMATE_SERVER)
            .setContext(context)
            .setProfilingConnections(profilingConnections)
            .setProfileTimeout(20, TimeUnit.SECONDS) //timeout
            .setRegisterForLocationServices(true)
            .setDisableLocSerOnBatteryLow(true)
    }

    private val profilingConnections: TMXProfilingConnectionsInterface
            by profilingConnectionsLazy

    private val config: TMXConfig by configLazy

    private val dataStore: TMXDataStore by storeLazy

    /**
     * When profiling ends, the callback saves the session id and then pauses location services.
     */
    private fun startProfiling() {
        TMXProfiling.getInstance().profile(object : TMXEndNotifier {
            override fun complete(result: TMXProfilingHandle.Result) {
                dataStore.sessionId = result.sessionID
                TMXProfiling.getInstance().pauseLocationServices(true)
            }
        })
    }

    /**
     * Each call re-initializes the SDK and starts a new run, so the session id is replaced once
     * that run finishes.
     */
    override fun clear() {
        TMXProfiling.getInstance().init(config)
        startProfiling()
    }

    override fun getName(): String {
        return dataStore.sessionId
    }

    companion object {
        const val TMX_NO_TRANSFERMATE_ORG_ID = "YOUR_TMX_ORG_ID"
        const val TMX_NO_TRANSFERMATE_SERVER = "cdnhighway.com"
    }
}

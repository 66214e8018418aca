// Stand-in for the ThreatMetrix SDK (com.threatmetrix.TrustDefender), which is proprietary and on
// no registry: a plain local profiler that sends nothing; a profile completes with a session id
// made on the device.
// The timeout and retries a profiling connection would use.
package com.threatmetrix.TrustDefender.TMXProfilingConnections;

import com.threatmetrix.TrustDefender.TMXProfilingConnectionsInterface;

import java.util.concurrent.TimeUnit;

public class TMXProfilingConnections implements TMXProfilingConnectionsInterface {

    private long connectionTimeoutMillis;
    private int retryTimes;

    public TMXProfilingConnections setConnectionTimeout(int timeout, TimeUnit unit) {
        connectionTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public TMXProfilingConnections setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }
}

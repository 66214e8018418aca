// Stand-in for the ThreatMetrix SDK (com.threatmetrix.TrustDefender), which is proprietary and on
// no registry: a plain local profiler that sends nothing; a profile completes with a session id
// made on the device.
// The profiling settings given to TMXProfiling.init.
package com.threatmetrix.TrustDefender;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class TMXConfig {

    String orgId;
    String fpServer;
    Context context;
    TMXProfilingConnectionsInterface profilingConnections;
    long profileTimeoutMillis;
    boolean registerForLocationServices;
    boolean disableLocSerOnBatteryLow;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setProfilingConnections(TMXProfilingConnectionsInterface profilingConnections) {
        this.profilingConnections = profilingConnections;
        return this;
    }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) {
        this.profileTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public TMXConfig setRegisterForLocationServices(boolean register) {
        this.registerForLocationServices = register;
        return this;
    }

    public TMXConfig setDisableLocSerOnBatteryLow(boolean disable) {
        this.disableLocSerOnBatteryLow = disable;
        return this;
    }
}

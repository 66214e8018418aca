// Stand-in for the ThreatMetrix SDK (com.threatmetrix.TrustDefender), which is proprietary and on
// no registry: a plain local profiler that sends nothing; a profile completes with a session id
// made on the device.
// The network settings given to TMXConfig.
package com.threatmetrix.TrustDefender;

public interface TMXProfilingConnectionsInterface {
}

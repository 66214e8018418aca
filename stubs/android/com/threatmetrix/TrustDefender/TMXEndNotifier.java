// Stand-in for the ThreatMetrix SDK (com.threatmetrix.TrustDefender), which is proprietary and on
// no registry: a plain local profiler that sends nothing; a profile completes with a session id
// made on the device.
// Told when a profile has completed.
package com.threatmetrix.TrustDefender;

public interface TMXEndNotifier {

    void complete(TMXProfilingHandle.Result result);
}

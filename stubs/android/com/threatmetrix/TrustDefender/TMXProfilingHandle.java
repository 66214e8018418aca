// Stand-in for the ThreatMetrix SDK (com.threatmetrix.TrustDefender), which is proprietary and on
// no registry: a plain local profiler that sends nothing; a profile completes with a session id
// made on the device.
// The outcome of one profile.
package com.threatmetrix.TrustDefender;

public class TMXProfilingHandle {

    public static class Result {
        private final String sessionID;

        public Result(String sessionID) {
            this.sessionID = sessionID;
        }

        public String getSessionID() {
            return sessionID;
        }
    }
}

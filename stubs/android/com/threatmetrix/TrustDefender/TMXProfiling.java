// Stand-in for the ThreatMetrix SDK (com.threatmetrix.TrustDefender), which is proprietary and on
// no registry: a plain local profiler that sends nothing; a profile completes with a session id
// made on the device.
// Each profile gets a fresh 32-hex-digit session id and completes on a background thread.
package com.threatmetrix.TrustDefender;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TMXProfiling {

    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TMXProfiling");
        thread.setDaemon(true);
        return thread;
    });
    private volatile TMXConfig config;
    private volatile boolean locationServicesPaused;

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public void profile(TMXEndNotifier notifier) {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        executor.execute(() -> notifier.complete(new TMXProfilingHandle.Result(sessionId)));
    }

    public void pauseLocationServices(boolean pause) {
        locationServicesPaused = pause;
    }
}

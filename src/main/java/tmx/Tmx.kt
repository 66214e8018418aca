package tmx

import profiling.ProfilingSession

/**
 * The name RegistrationRepository gives the app's device-profiling session: the same
 * ProfilingSession that TmxProfiler implements over the ThreatMetrix profiler.
 */
typealias Tmx = ProfilingSession

/*
 * The two maintenance kinds that ProphylaxisInfo can report.
 */
package prophylaxis

enum class ProphylaxisType {
    PROPHYLAXIS,
    HIGH_LOAD
}

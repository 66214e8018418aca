/*
 * Pairs a maintenance-status result with its kind: scheduled prophylaxis or high load.
 */
package prophylaxis

class ProphylaxisInfo(val prophylaxisResult: ProphylaxisResult, val type: ProphylaxisType)

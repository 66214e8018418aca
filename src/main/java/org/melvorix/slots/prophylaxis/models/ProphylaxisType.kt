/*
 * Labels which of the two repository checks produced a result.
 */
package org.melvorix.slots.prophylaxis.models

enum class ProphylaxisType {
    PROPHYLAXIS, HIGH_LOAD
}

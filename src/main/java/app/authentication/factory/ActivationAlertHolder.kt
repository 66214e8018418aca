/*
 * Holds one ActivationAlertModel, built with its defaults when none is passed.
 */
package app.authentication.factory

import org.melvorix.slots.feature.authentication.twofactor.data.ActivationAlertModel

class ActivationAlertHolder(
    val model: ActivationAlertModel = ActivationAlertModel()
)

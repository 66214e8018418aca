/*
 * Module carrying an ActivationAlertModel, or a newly constructed default one when none is passed.
 */
package org.melvorix.slots.di.module

import dagger.Module
import org.melvorix.slots.authentication.twofactor.models.ActivationAlertModel

@Module
class ActivationAlertModule(val model: ActivationAlertModel = ActivationAlertModel())

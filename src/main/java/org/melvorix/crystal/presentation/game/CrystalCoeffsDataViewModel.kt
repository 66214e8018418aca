/*
 * Loads Crystal coefficients once, when the view model is created. They are published in a state
 * flow that starts as InitialCoeffsState and becomes SetCoeffs on success. Any failure goes to the
 * error handler, and the flow keeps its initial value.
 */
package org.melvorix.crystal.presentation.game

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.melvorix.ui_common.utils.ErrorHandler
import app.cache.crystal.CrystalBalanceSource
import viewmodel.factory.BaseViewModel

class CrystalCoeffsDataViewModel(
    private val errorHandler: ErrorHandler,
    private val getCoeffsUseCase: CrystalBalanceSource
) : BaseViewModel() {

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        errorHandler.handleError(throwable)
    }
    /**
     * Typed as Any so it can hold either the marker object or a SetCoeffs value.
     */
    private val coeffsFlow = MutableStateFlow<Any>(InitialCoeffsState)

    init {
        getCoefs()
    }

    private fun getCoefs() {
        // Runs in viewModelScope, so a pending load is cancelled when the view model is cleared.
        viewModelScope.launch(exceptionHandler) {
            val combinations = getCoeffsUseCase.loadCrystal()

            coeffsFlow.value = SetCoeffs(combinations)
        }
    }
}

/*
 * Maps a RegisterResponse into a ConsultantRegistration with customer, dialog and consultant
 * parts, turning nullable strings into empty strings and nullable numbers into 0.
 */
package app.mapper2

import com.ralverex.testsupplib.data.models.rest.RegisterResponse
import support.models.ConsultantRegistration

class RegisterResponseMapper {

    fun mapRegisterResponse(registerResponse: RegisterResponse): ConsultantRegistration {
        // customer, dialog and consultant are read without null checks. A missing rate gives grade
        // 0 with an empty comment and time, while hasMessages is copied as is.
        return ConsultantRegistration(
            customer = ConsultantRegistration.Customer(
                id = registerResponse.customer.id ?: "",
                transportToken = registerResponse.customer.transportToken ?: ""
            ),
            dialog = ConsultantRegistration.Dialog(
                id = registerResponse.dialog.id ?: "",
                openTime = registerResponse.dialog.openTime ?: "",
                hasMessages = registerResponse.dialog.hasMessages,
                autoGreeting = registerResponse.dialog.autoGreeting ?: "",
                rate = ConsultantRegistration.Dialog.Rate(
                    grade = registerResponse.dialog.rate?.grade ?: 0,
                    comment = registerResponse.dialog.rate?.comment ?: "",
                    time = registerResponse.dialog.rate?.time ?: ""
                )
            ),
            consultant = ConsultantRegistration.Consultant(
                id = registerResponse.consultant.id ?: "",
                name = registerResponse.consultant.name ?: "",
                averageResponseTimeSeconds = registerResponse.consultant.averageResponseTimeSeconds ?: 0
            )
        )
    }
}

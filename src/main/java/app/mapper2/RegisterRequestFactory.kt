/*
 * Assembles a nested RegisterRequest from plain strings. User data goes into platform, agent and
 * device environment parts, and push settings go into an AppPush notification block.
 */
package app.mapper2

import com.ralverex.testsupplib.data.models.rest.RegisterRequest

class RegisterRequestFactory {

    fun createRegisterRequest(
        userFullName: String,
        platformName: String,
        platformVersion: String,
        appName: String,
        appVersion: String,
        appId: String,
        deviceId: String,
        deviceModel: String,
        pushToken: String,
        appPushProviderType: Int,
        projectFCM: String,
    ): RegisterRequest {
        // All arguments are positional, so their order must match the constructors. appId goes
        // into AppPush after pushToken rather than into Agent, and projectFCM comes last.
        return RegisterRequest(
            RegisterRequest.User(
                userFullName,
                RegisterRequest.User.Environment(
                    RegisterRequest.User.Environment.Platform(
                        platformName,
                        platformVersion
                    ),
                    RegisterRequest.User.Environment.Agent(
                        appName,
                        appVersion
                    ),
                    RegisterRequest.User.Environment.Device(
                        deviceId,
                        deviceModel
                    )
                )
            ),
            RegisterRequest.Notifications(
                RegisterRequest.Notifications.AppPush(
                    pushToken,
                    appId,
                    appPushProviderType,
                    projectFCM
                )
            )
        )
    }
}

// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.rest

/**
 * Body of the support-chat registration: who the user is, on what device and app, and where to
 * push replies.
 */
class RegisterRequest(val user: User, val notifications: Notifications) {

    class User(val fullName: String, val environment: Environment) {
        class Environment(val platform: Platform, val agent: Agent, val device: Device) {
            class Platform(val name: String, val version: String)
            class Agent(val name: String, val version: String)
            class Device(val id: String, val model: String)
        }
    }

    class Notifications(val appPush: AppPush) {
        class AppPush(val token: String, val appId: String, val providerType: Int, val project: String)
    }
}

package app.di.generated

import org.melvorix.slots.presentation.application.ApplicationLoader

object ComponentProvider {
    private var featureComponent: AppComponent? = null

    fun getComponent(): AppComponent {
        if (featureComponent == null) {
            featureComponent = DaggerFeatureComponent.builder().appModule(ApplicationLoader.instance.appComponent).build()
        }
        // On a single thread the component is already set here, and the elvis only satisfies
        // nullability.
        return featureComponent ?: getComponent()
    }

    /**
     * The same component as getComponent(), for the callers that read it as a property.
     */
    val component: AppComponent
        @JvmName("component") get() = getComponent()

    fun get(): AppComponent = getComponent()
}

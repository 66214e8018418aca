package app.di.generated

import org.melvorix.slots.presentation.application.ApplicationLoader

object ComponentProvider {
    private var component: AppComponent? = null

    fun getComponent(): AppComponent {
        if (component == null) {
            component = DaggerFeatureComponent.builder().dependencies(ApplicationLoader.instance.appComponent).build()
        }
        // On a single thread the component is already set here, and the elvis only satisfies
        // nullability.
        return component ?: getComponent()
    }
}

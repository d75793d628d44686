/*
 * Gives screens typed access to objects in the Koin container. The three delegated properties
 * resolve through their injectors on first read and are cached per component. The two Lazy fields
 * let callers choose when to resolve, and the three functions resolve again on every call.
 */
package di

import com.melrelix.ringtones.common.firebase.RemoteConfigManager
import com.melrelix.ringtones.common.viewmodel.SettingsViewModel
import com.melrelix.ringtones.data.viewmodel.ringtones.RingtonesViewModel
import com.melrelix.ringtones.data.viewmodel.startup.StartupViewModel
import com.melrelix.ringtones.helpers.koin.AppPreferencesInjector
import com.melrelix.ringtones.helpers.koin.ConnectivityCheckerInjector
import com.melrelix.ringtones.helpers.koin.LanguageViewModelInjector
import com.melrelix.ringtones.helpers.koin.RemoteConfigManagerInjector
import com.melrelix.ringtones.helpers.koin.RingtonesViewModelInjector
import com.melrelix.ringtones.helpers.koin.SettingsViewModelInjector
import com.melrelix.ringtones.presentation.home.viewmodel.HomeViewModel
import connectivity.ConnectivityChecker
import languageviewmodel.LanguageViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import preferences.AppPreferences

/**
 * The screens' access to the Koin container started by the Application. Every object is a Koin
 * single, so all components hand out the same instances.
 */
class AppComponent : KoinComponent {

    val preferences: AppPreferences by lazy(AppPreferencesInjector(this))

    val settingsViewModel: SettingsViewModel by lazy(SettingsViewModelInjector(this))

    val ringtonesViewModel: RingtonesViewModel by lazy(RingtonesViewModelInjector(this))

    /**
     * Reading value runs the injector once; later reads return the same object.
     */
    val remoteConfigManager: Lazy<RemoteConfigManager> = lazy(RemoteConfigManagerInjector(this))

    val connectivityChecker: Lazy<ConnectivityChecker> = lazy(ConnectivityCheckerInjector(this))

    fun preferences(): AppPreferences = preferences

    /**
     * A new injector is built and run on every call, so nothing is cached here.
     */
    fun languageViewModel(): LanguageViewModel = LanguageViewModelInjector(this).invoke()

    /**
     * Koin's get resolves by return type; appComponentModules declares HomeViewModel built over
     * the container's RingtonesViewModel.
     */
    fun homeViewModel(): HomeViewModel = get()

    fun startupViewModel(): StartupViewModel = get()
}

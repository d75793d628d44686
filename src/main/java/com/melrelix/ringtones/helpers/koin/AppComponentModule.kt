package com.melrelix.ringtones.helpers.koin

import com.melrelix.ringtones.data.viewmodel.startup.StartupViewModel
import com.melrelix.ringtones.presentation.home.viewmodel.HomeViewModel
import org.koin.dsl.module

/**
 * The view models that AppComponent hands out besides the first modules: the home screen's and
 * the startup screens' (both over the shared RingtonesViewModel).
 */
val appComponentModules = module {
    // single: one instance per Koin container, not scoped to any screen's ViewModelStore.
    single { HomeViewModel(get()) }
    single { StartupViewModel(get()) }
}

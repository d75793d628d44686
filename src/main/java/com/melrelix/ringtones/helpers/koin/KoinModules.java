/*
 * Gathers the app's Koin modules into one list, built once when the class is first loaded.
 */
package com.melrelix.ringtones.helpers.koin;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import java.util.List;

public abstract class KoinModules {
    public static final List koinModules;

    static {
        Module viewModelsModule = ViewModelsModuleKt.getViewModelsModules();
        Module languageViewModelModule = LanguageViewModelModuleKt.getLanguageViewModelModules();
        Module managerModule = ManagerModuleKt.getManagerModules();
        Module utilsModule = UtilsModuleKt.getUtilsModules();
        Module firebaseModule = FirebaseModuleKt.getFirebaseModule();
        Module settingsViewModelModule = SettingsViewModelModuleKt.getSettingViwModelModule();

        // The list is fixed here; callers receive exactly these seven modules, in this order.
        koinModules = CollectionsKt.listOf(new Module[]{
                // The view models handed out by AppComponent (home, startup); definitions resolve lazily
                AppComponentModuleKt.getAppComponentModules(),
                utilsModule,
                managerModule,
                firebaseModule,
                viewModelsModule,
                languageViewModelModule,
                settingsViewModelModule
        });
    }
}

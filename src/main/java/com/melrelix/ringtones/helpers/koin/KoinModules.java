package com.melrelix.ringtones.helpers.koin;

import collections.Lists;

import modules.ModuleFactory;

import di.KoinModule;

import java.util.List;

/**
 * The list of Koin modules registered at startup.
 */
public abstract class KoinModules {
    public static final List koinModules;

    static {
        KoinModule viewModelsModule = ModuleFactory.module(KoinModulesKt$viewModelsModules$1.INSTANCE);
        KoinModule languageViewModelModule = ModuleFactory.module(KoinModulesKt$languageViewModelModules$1.INSTANCE);
        KoinModule managerModule = ModuleFactory.module(KoinModulesKt$managerModules$1.INSTANCE);
        KoinModule utilsModule = ModuleFactory.module(KoinModulesKt$utilsModules$1.INSTANCE);
        KoinModule firebaseModule = ModuleFactory.module(KoinModulesKt$firebaseModule$1.INSTANCE);
        KoinModule settingsViewModelModule = ModuleFactory.module(KoinModulesKt$settingViwModelModule$1.INSTANCE);

        // Utility, manager and Firebase modules come before the view-model modules. Keep this
        // order unless resolution is confirmed to be independent of it.
        koinModules = Lists.listOf(new KoinModule[]{
                utilsModule,
                managerModule,
                firebaseModule,
                viewModelsModule,
                languageViewModelModule,
                settingsViewModelModule
        });
    }
}

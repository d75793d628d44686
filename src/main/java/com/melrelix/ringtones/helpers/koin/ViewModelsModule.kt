/*
 * Registers the ringtones chain as singletons. The repository and view model each resolve the
 * entry above them, so RingtonesSource and RingtonesRepository must stay registered or the view
 * model cannot be built.
 */
package com.melrelix.ringtones.helpers.koin

import com.melrelix.ringtones.data.viewmodel.ringtones.RingtonesViewModel
import org.koin.dsl.module
import ringtonesrepository.RingtonesRepository
import ringtonessource.RingtonesSource

public val viewModelsModules = module {
    single<RingtonesSource>(null) {
        RingtonesSourceDefinition(this, it) }
    single<RingtonesRepository>(null) {
        RingtonesRepositoryDefinition(this, it) }
    single<RingtonesViewModel>(null) {
        RingtonesViewModelDefinition(this, it) }
}

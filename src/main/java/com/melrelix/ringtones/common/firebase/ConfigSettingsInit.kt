package com.melrelix.ringtones.common.firebase

import remoteconfig.ConfigSettings

/**
 * Stateless singleton usable as a (ConfigSettings) -> Unit lambda; it sets nothing else.
 */
internal object ConfigSettingsInit : (ConfigSettings) -> Unit {
    /**
     * Sets the minimum fetch interval to 2 seconds.
     */
    override fun invoke(settings: ConfigSettings) {
        settings.minimumFetchIntervalInSeconds = 2L
    }
}

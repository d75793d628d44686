package com.melrelix.ringtones.common.firebase

import remoteconfig.ConfigSettings as c_2

internal object ConfigSettingsInit : (c_2) -> Unit {
    /**
     * Sets field a of the settings object to 2.
     */
    override fun invoke(settings: c_2) {
        settings.minimumFetchIntervalInSeconds = 2L
    }
}

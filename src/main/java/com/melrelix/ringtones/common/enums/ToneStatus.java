package com.melrelix.ringtones.common.enums;

/**
 * Outcome codes for a ringtone action.
 */
public enum ToneStatus {
    SETTING_PERMISSION,
    ERROR,
    DOWNLOAD_SUCCESS,
    RINGTONE_UPDATED,
    RINGTONE_SHARE,
}

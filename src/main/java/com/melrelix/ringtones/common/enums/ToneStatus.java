/*
 * Outcomes of a ringtone action, from permission request to error.
 */
package com.melrelix.ringtones.common.enums;

public enum ToneStatus {
    SETTING_PERMISSION,
    SUCCESS_CALLER_UPDATE,
    SUCCESS_ALARM_UPDATE,
    SUCCESS_NOTIFICATION_UPDATE,
    RINGTONE_SHARE,
    ERROR,
    DOWNLOAD_SUCCESS,
}

/*
 * Five constants, one per ringtone target: call, alarm, notification, share and download.
 */
package com.melrelix.ringtones.presentation.dialogs.enums;

public enum RingtoneSetType {
    CALL_RINGTONE,
    ALARM_RINGTONE,
    NOTIFICATION_RINGTONE,
    SHARE_RINGTONE,
    DOWNLOAD_RINGTONE
}

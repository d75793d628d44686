package sheets

/** The set-ringtone options sheet is a plain material bottom sheet dialog. */
typealias RingtoneSheet = com.google.android.material.bottomsheet.BottomSheetDialog

package callbacks

/** Called when the user confirms a dialog (its main button). */
fun interface DialogCallback {
    /**
     * Single abstract method, so a Kotlin lambda can be passed as a DialogCallback.
     */
    fun onConfirm()
}

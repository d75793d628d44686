package actions

/** Opens the ringtone player. */
interface PlayerAction {
    /**
     * Takes no arguments, so the implementer must already hold whatever the player needs.
     */
    fun openPlayer()
}

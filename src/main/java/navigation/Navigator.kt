package navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.melrelix.ringtones.R
import com.melrelix.ringtones.presentation.MainActivity

/** Opens the player screen of the main navigation graph. */
object Navigator {
    @JvmStatic
    fun open(context: Context) {
        // Only direct children of the activity's fragment manager are searched.
        val host = (context as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.firstOrNull { it is NavHostFragment } as NavHostFragment?
        if (host == null) {
            // No navigation host here: start the main activity, which hosts the player.
            val intent = Intent(context, MainActivity::class.java)
            // Starting an activity from a non-activity context needs NEW_TASK.
            if (context !is FragmentActivity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return
        }
        val controller = host.navController
        // Already on the player, so nothing is done and no second player screen opens.
        if (controller.currentDestination?.id == R.id.playRingtoneFragment) return
        // Back to the player already on the back stack, else a new player screen.
        if (!controller.popBackStack(R.id.playRingtoneFragment, false)) {
            // Navigates by destination id, not by an action.
            controller.navigate(R.id.playRingtoneFragment)
        }
    }
}

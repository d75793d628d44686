/*
 * Wraps a FragmentStartup as a no-argument function that, once the host is resumed and still
 * added, opens MainActivity and finishes the hosting StartupActivity.
 */
package com.melrelix.ringtones.presentation.startup

import android.content.Intent
import com.melrelix.ringtones.helpers.extensions.launchWhenResumed
import com.melrelix.ringtones.presentation.MainActivity

class FragmentStartupMoveNext(private val host: FragmentStartup) : Function0<Unit> {
    override operator fun invoke()  {
            host.launchWhenResumed {
                if (host.isAdded){
                    // The cast throws if the host lives in any other activity.
                    val startupActivity  = host.activity as StartupActivity
                    startupActivity.startActivity(Intent(startupActivity, MainActivity::class.java))
                    startupActivity.finish()
                }
            }
        }
    }

/*
 * Builds the ConnectivityChecker singleton for managerModules by handing it the system
 * ConnectivityManager taken from the Koin Android context.
 */
package com.melrelix.ringtones.helpers.koin

import android.content.Context
import android.net.ConnectivityManager
import connectivity.ConnectivityChecker
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ConnectivityCheckerDefinition : Function2<Scope, ParametersHolder, ConnectivityChecker> {
  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): ConnectivityChecker {
    // Because single is lazy, this runs on the first request for ConnectivityChecker, which
    // RemoteConfigManagerDefinition also makes.
    val connectivityManager = scope.androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    return ConnectivityChecker(connectivityManager)
  }
}

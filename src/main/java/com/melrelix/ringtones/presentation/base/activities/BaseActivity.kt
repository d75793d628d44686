/*
 * Applies the saved language to the base context before the activity attaches, then shows a view
 * binding edge-to-edge with its root padded by the system window insets. onCreate runs
 * onPreCreate, the framework's onCreate, that layout setup, and then the subclass's initViews, in
 * this order.
 */
package com.melrelix.ringtones.presentation.base.activities

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import java.util.Locale

abstract class BaseActivity<VB : ViewBinding>(private val bindingFactory: (LayoutInflater) -> VB) : AppCompatActivity() {
    /**
     * Inflated once on first access. setContentView in onCreate is that first access, so initViews
     * works on the same views that are shown on screen.
     */
    protected val binding by lazy {
        bindingFactory(this.layoutInflater)
    }

    override fun attachBaseContext(newBase: Context?) {
        val sharedPreferences = newBase?.getSharedPreferences("app_preferences", MODE_PRIVATE)
        // Falls back to "en" when there is no context or no stored code.
        val savedLanguageCode = sharedPreferences?.getString("app_language_code", "en") ?: "en"
        var context = newBase
        // For example, "zh-TW" maps to TRADITIONAL_CHINESE, while "fr" goes through Locale("fr").
        // Codes with a region need their own cases because Locale(String) takes the whole string
        // as a language.
        if (context != null) {
            // Create locale
            val locale: Locale = when (savedLanguageCode) {
                "zh-CN" -> Locale.SIMPLIFIED_CHINESE
                "zh-TW" -> Locale.TRADITIONAL_CHINESE
                else -> Locale(savedLanguageCode)
            }
            // This also changes the process-wide default locale, not only this activity's
            // resources.
            Locale.setDefault(locale)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                val config: Configuration = context.resources.configuration
                config.setLocale(locale)
                config.setLayoutDirection(locale)
                // The new context carries the locale and replaces newBase when it is passed to
                // super below.
                context = context.createConfigurationContext(config)

            } else {
                val resources = context.resources
                val config: Configuration = resources.configuration
                config.locale = locale
                config.setLayoutDirection(locale)
                // On older releases the existing resources are updated in place, so newBase itself
                // is passed on.
                resources.updateConfiguration(config, resources.displayMetrics)

            }
        }
        super.attachBaseContext(context)
    }

    abstract fun initViews()
    protected open fun onPreCreate() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        // This subclass hook runs before AppCompatActivity's own onCreate.
        onPreCreate()
        super.onCreate(savedInstanceState)


        // Transparent status bar, default scrims behind the navigation bar
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
        )
        // The same root view receives the inset padding below.
        setContentView(binding.root)
        // Pad the root view by the system window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.updatePadding(
                top = insets.systemWindowInsetTop,
                bottom = insets.systemWindowInsetBottom,
                left = insets.systemWindowInsetLeft,
                right = insets.systemWindowInsetRight
            )
            insets
        }
        // Runs last, once the content view and inset handling are in place.
        initViews()
    }

}

// Stand-in for androidx.webkit's internal WebViewProviderFactory (its feature list is named
// getFeatures here): the support-library boundary of the WebView provider.
package webview

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

interface WebViewFactoryBridge {
    fun createWebView(webview: WebView): WebViewProviderBoundaryInterface
    fun getFeatures(): Array<String>
    fun getStatics(): StaticsBoundaryInterface
}

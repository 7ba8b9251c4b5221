// Stand-in for androidx.webkit's WebViewProviderFactoryAdapter: compile-only, for the library code that the decompiler left in the app's files.
package webkit;

public interface ProviderFactoryAdapter {
    org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface createWebView(android.webkit.WebView webView);

    String[] getFeatures();

    org.chromium.support_lib_boundary.StaticsBoundaryInterface getStatics();
}

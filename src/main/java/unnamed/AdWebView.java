/*
 * Declares one contract that joins six parent interfaces with WebView-style methods for loading,
 * history, scripting, sizing, listeners and lifecycle, and exposes the underlying WebView through
 * getWebView. It holds no code. What each call does, the order calls need and any shared state all
 * come from implementing classes, so callers can rely only on the signatures shown here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

/**
 * Any implementor must also satisfy OverlayController, AdEventReceiver, JsBridge, JsMessageSender,
 * AdViewHost and AdComponent, so adding a method to any of them widens this contract too.
 */
public interface AdWebView extends OverlayController, AdEventReceiver, JsBridge, JsMessageSender, AdViewHost, AdComponent {
    void setViewportListener(ViewportListener viewportListener);

    boolean canGoBack();

    void clearCache();

    void destroy();

    /**
     * Returns nothing, so any result of the script can only reach the caller through the
     * ScriptCallback.
     */
    void evaluateScript(String script, ScriptCallback callback);

    String getAdHtml();

    int getAdHeight();

    AdInfo getAdInfo();

    AdInfo getAdMetadata();

    ArrayList getHistory();

    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    AdSizeSpec getAdSizeSpec();

    WebView getWebView();

    void goBack();

    /**
     * Takes the same three arguments as WebView.loadData. The next method adds a base URL and a
     * history URL in front of and after them.
     */
    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void postMessage(String html, String baseUrl);

    void reloadAd();

    void setAdListener(AdListener listener);

    void setAdSizeSpec(AdSizeSpec adSizeSpec);

    void setAdTransport(Transport transport);

    void setAdViewListener(AdViewListener adViewListener);

    void setMinHeight(int height);

    void setNavigationListener(Transport transport);

    void setPaddingTop(int paddingTop);

    void setScrollable(boolean scrollable);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebViewClient(WebViewClient webViewClient);

    Context getContext();

    Activity getActivity();

    ViewportListener getViewportListener();

    /**
     * Sets two collaborators in one call. getAdLoader and getImpressionRegisterer read them back
     * one at a time.
     */
    void setAdLoader(ImpressionRegisterer impressionRegisterer, AdLoader adLoader);

    /**
     * Takes five positional arguments, three of them booleans, so callers must follow the exact
     * order of the signature.
     */
    void updateAdState(boolean resetStateAfterOnPause, int orientation, String adState, boolean openToOut, boolean reload);

    AdRequestConfig getAdRequestConfig();

    AdSettings getAdSettings();

    int getWidth();

    Transport getTransportConfig();

    void loadUrl(String url);

    AdLayoutManager getLayoutManager();

    void setLifecycleListener(LifecycleListener listener);

    void setAdSizeMode(AdRequestConfig adRequestConfig);

    void setHardwareAccelerated(boolean enabled);

    AdRenderer getRenderer();

    void setClientListener(ClientListener listener);

    void setContext(Context context);

    void setVisible(boolean visible);

    void setCloseable(boolean closeable);

    void resetState();

    boolean isExpanded();

    void onResume();

    void onPause();

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setScrollPosition(int yTo);

    int getScrollOffset();

    void onAdShown();

    void setMuted(boolean muted);

    boolean isDestroyed();

    boolean hasError();

    Transport getTransport();

    SettingsInfo getSettingsInfo();

    /**
     * Registration is keyed by both a name and a handler, and removeJavascriptInterface takes the
     * same pair to undo it.
     */
    void addJavascriptInterface(String javascriptInterfaceName, JsHandler destination);

    void removeJavascriptInterface(String javascriptInterfaceName, JsHandler destination);

    boolean isTransparent();

    boolean isLoaded();

    ClientListener getClientListener();

    void setVisibilityDelay(long visibility, boolean enabled);

    TouchHandler getTouchHandler();

    Context getAppContext();

    TaggedHandler getTextRenderer();

    AdViewListener getAdViewListener();

    /**
     * Takes a width and two flags but no height. Height is read separately through getAdHeight.
     */
    void setDimensions(int width, boolean enabled, boolean immediate);

    boolean isAttachedToWindow();

    void showDialog(String url, boolean useCustomTabs, boolean toUpdateRendering, String customTabUrl, int clickTrackingQueryParam);

    boolean isAdReady();

    void stopAd();

    String getAdUnitId();

    void setBackgroundColor(int color);

    void setUserAgent(String userAgent, String who);

    AdLoader getAdLoader();

    ImpressionRegisterer getImpressionRegisterer();

    AdListener getAdListener();

    void shutdownAndWait();

    void setBackgroundAlpha(int alpha);

    void tearDown();

    ImpressionTracker getImpressionTracker();

    void handleAction(AdAction action, boolean first, boolean second, String extra);

    void registerHandler(String name, NamedHandler handler);

    View getView();

    void setOrientation(int orientation, boolean enabled);

    int getRequestedOrientation();
}

/*
 * Methods the URL-launcher channels reach, at UrlLauncherCallbackWrapper indices 0 to 4 in
 * declaration order.
 */
package urllauncher;

/**
 * The caller's URL launcher.
 */
public interface UrlLauncherHostApi {

    Boolean canLaunchUrl(String url);

    Boolean launchUrl(String url);

    Boolean openUrlInApp(String url);

    Boolean supportsCustomTabs();

    void closeWebView();
}

/*
 * Methods the path-provider channels call, at PathProviderCallbackWrapper indices 0 to 6 in
 * declaration order. None of them take arguments.
 */
package pathprovider;

import java.util.List;

/**
 * The caller's path provider.
 */
public interface PathProviderHostApi {

    String getTemporaryPath();

    String getApplicationSupportPath();

    String getApplicationDocumentsPath();

    String getApplicationCachePath();

    String getExternalStoragePath();

    List<String> getExternalCachePaths();

    List<String> getExternalStoragePaths();
}

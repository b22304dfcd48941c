/*
 * Builds service and asset URLs from a selectable environment and two hosts that are set at run
 * time.
 */
package unnamed;

public final class Urls {
    public static Environment2 environment = Environment2.Prod;
    /**
     * Holds only the scheme until setApiHost or setAssetHost supplies a host; a null host keeps
     * the previous value.
     */
    private static String apiHost = "http://";
    private static String assetHost = "http://";

    public static void setApiHost(String host) {
        if (host != null) {
            // The host is wrapped in the scheme and a trailing slash, so paths are appended
            // directly.
            apiHost = "http://" + host + '/';
        }
    }

    public static void setAssetHost(String host) {
        if (host != null) {
            assetHost = "http://" + host + '/';
        }
    }

    private static String getBaseHost() {
        if (environment == Environment2.Local) {
            return "http://test.service.example/";
        }
        if (environment == Environment2.Test) {
            return "http://test.service.example/";
        }
        if (environment == Environment2.Prod) {
            return "http://service.example/";
        }
        return "";
    }

    private static String getPathPrefix() {
        // Only Local changes the path prefix; Local and Test share the same base host.
        return environment == Environment2.Local ? "1wlocal/" : "1w/";
    }

    public static String getMetaUrl() {
        return getBaseHost() + getPathPrefix() + "meta";
    }

    public static String getAvatarUrl(String name, int size) {
        // For example, name ab with size 100 gives u1w/u/ab100.jpg under the asset host.
        return assetHost + "u1w/u/" + String.format("%s%d.jpg", name, size);
    }

    public static String getUploadAvatarUrl() {
        return apiHost + getPathPrefix() + "account/upload-avatar";
    }
}

// Stand-in for the Umeng update SDK (com.umeng.update.UpdateResponse), which no registry serves.
// The version an update check offers and the address of its package.
package com.umeng.update;

/**
 * Holds only the version and the package address; the SDK's response also carries fields such as
 * the update log and the package size.
 */
public class UpdateResponse {
    public final String version;
    public final String path;

    public UpdateResponse(String version, String path) {
        this.version = version;
        this.path = path;
    }
}

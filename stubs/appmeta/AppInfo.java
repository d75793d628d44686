// Stand-in for a UMP consent SDK internal: the app-info part of a consent request.
package appmeta;

public class AppInfo {
    // Which record this stands for (the consent request passes 10).
    public final int kind;
    public String packageName;
    public String label;
    public String versionCode;

    public AppInfo(int kind, boolean unused) {
        this.kind = kind;
    }
}

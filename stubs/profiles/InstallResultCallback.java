// Stand-in for a profileinstaller boundary: a ProfileInstaller.DiagnosticsCallback whose results
// arrive as (code, Serializable) and whose diagnostics carry no data.
package profiles;

import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

public interface InstallResultCallback extends ProfileInstaller.DiagnosticsCallback {
    void onResult(int resultCode, Serializable data);

    void onDiagnostic();

    @Override
    default void onResultReceived(int code, Object data) {
        onResult(code, (Serializable) data);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        onDiagnostic();
    }
}

package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import permissions.PermissionX;

public class PermissionHelper {
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for one permission through PermissionX, with the reason shown before the system dialog.
     */
    public static Request with(Activity activity) {
        return new Request((FragmentActivity) activity);
    }

    public static class Request {
        private final FragmentActivity activity;
        private String permission;
        private String rationale;

        Request(FragmentActivity activity) {
            this.activity = activity;
        }

        public Request permission(String permission) {
            this.permission = permission;
            return this;
        }

        public Request rationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public void request(Callback callback) {
            PermissionX.with(activity).request(permission).explainReason(rationale)
                    .request(result -> callback.onResult(new Result(result.getAllGranted())));
        }
    }

    public interface Callback {
        void onResult(Result result);
    }

    public static class Result {
        private final boolean granted;

        Result(boolean granted) {
            this.granted = granted;
        }

        public boolean isGranted() {
            return granted;
        }
    }
}

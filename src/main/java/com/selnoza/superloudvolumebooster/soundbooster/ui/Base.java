/*
 * Checks and requests runtime permissions for an activity, and reports the outcome through two
 * abstract hooks plus an optional BaseListener that mirrors them on the dialog path. Callers pass
 * a permission array, such as storagePermissions, to requestPermission. If every entry already
 * counts as granted, the hook fires at once; otherwise the system dialog opens and
 * onRequestPermissionsResult decides. On Android 10 and later, WRITE_EXTERNAL_STORAGE always
 * counts as granted in both checks. The all-files-access path through requestManageExternal
 * reports only to the abstract hooks and passes null permissions.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public abstract class Base extends AppCompatActivity {
    private static final String TAG = "Base";
    private static final int REQUEST_PERMISSION = 1000;
    /**
     * Written by onRequestPermissionsResult and left holding the verdict for the last entry it
     * examined.
     */
    public boolean isGranted;
    private BaseListener listener;

    public void setBaseListener(BaseListener listener) {
        this.listener = listener;
    }

    /**
     * When the static check already passes, onPermissionGranted runs synchronously with no dialog,
     * and the listener is not told.
     */
    public void requestPermission(String[] permissions) {
        if (isPermissionGranted(this, permissions)) {
            onPermissionGranted(permissions);
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            // The loop stops at the first denied entry, so the field ends true only if every
            // checked entry passed. For storagePermissions on Android 10+, the WRITE entry passes
            // automatically and READ alone decides.
            for (int i = 0; i < permissions.length; i++) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    isGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                } else {
                    // Above Android 9 the write permission is not required
                    if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        isGranted = true;
                    } else {
                        isGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }
                if (!isGranted) break;
            }
            if (isGranted) {
                onPermissionGranted(permissions);
                if (listener != null) listener.onPermissionGranted(permissions);
            }
            else {
                onPermissionDenied();
                if (listener != null) listener.onPermissionDenied();
            }
        }
    }

    public boolean isPermissionGranted(String[] permissions) {
        return isPermissionGranted(this, permissions);
    }

    /**
     * Applies the same per-entry rule to the current grant state. An empty array returns false
     * because the loop body never runs.
     */
    public static boolean isPermissionGranted(Context context, String[] permissions) {
        boolean isGranted = false;
        for (String permission : permissions) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                isGranted = ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                // Above Android 9 the write permission is not required
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    isGranted = true;
                else isGranted = ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (!isGranted) break;
        }
        return isGranted;
    }

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. The callback ignores the result code and rechecks all-files access
     * itself.
     */
    public ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (Environment.isExternalStorageManager()) {
                        onPermissionGranted(null);
                    } else {
                        onPermissionDenied();
                    }
                }
            });

    /**
     * If access is already held, this reports through onPermissionGranted(null) at once. Otherwise
     * it opens this app's all-files-access settings page, and if that throws, it falls back to the
     * general list screen. The launcher callback reports either way.
     */
    public void requestManageExternal() {
        if (Environment.isExternalStorageManager()) {
            onPermissionGranted(null);
        } else {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                launcher.launch(intent);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                launcher.launch(intent);
            }
        }
    }

    public static final String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public void toast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    public void print(String m) {
        Log.d(TAG, "print: " + m);
    }

    public abstract void onPermissionGranted(String[] permissions);

    public abstract void onPermissionDenied();

    public interface BaseListener {
        void onPermissionGranted(String[] permissions);

        void onPermissionDenied();
    }
}

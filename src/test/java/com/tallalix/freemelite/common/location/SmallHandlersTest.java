package com.tallalix.freemelite.common.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.updateself.InstallResultReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import codec.StringConverter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallHandlersTest {

    @Test
    public void locationBroadcastStoresTheEncodedPlace() {
        Application app = RuntimeEnvironment.getApplication();
        new LocationReceiver().onReceive(app, new Intent("tallalix.intent.action.LOCATION.SUCCESSFUL")
                .putExtra("describe", "西湖区文三路").putExtra("cityName", "杭州").putExtra("province", "浙江")
                .putExtra("latitude", 30.27).putExtra("longitude", 120.15));

        AppConfig config = AppConfig.getInstance();
        assertEquals("杭州", StringConverter.convert(config.getString("baidu_location_cityName")));
        assertEquals("30.27", StringConverter.convert(config.getString("baidu_location_latitude")));
        // A location failure changes nothing.
        new LocationReceiver().onReceive(app, new Intent("tallalix.intent.action.LOCATION.FAIL"));
        assertEquals("浙江", StringConverter.convert(config.getString("baidu_location_province")));
    }

    @Test
    public void failedSilentInstallFallsBackToTheSystemInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getExternalFilesDir(null), "TallalixUpdateSelf/new.apk");
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[16]);
        }
        Intent result = new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        new InstallResultReceiver().onReceive(app, new Intent(result).putExtra("apkPath", apk.getPath() + ".missing"));
        assertNull(shadowOf(app).getNextStartedActivity());

        new InstallResultReceiver().onReceive(app, new Intent(result).putExtra("apkPath", apk.getPath()));
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("com.tallalix.cloud.theme.update", installer.getData().getAuthority());
    }
}

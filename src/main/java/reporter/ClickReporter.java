package reporter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.utils.ChipIdUtils;

import track.TrackReporter;

/**
 * Device ids that recommend requests carry (the OAID stored by common DeviceUtils, the chip id),
 * and the open-detail click.
 */
public class ClickReporter {
    private static final ClickReporter INSTANCE = new ClickReporter();

    private String chipId;

    public static ClickReporter getInstance() {
        return INSTANCE;
    }

    public String getOaid() {
        String base64 = AppConfig.getInstance().getStringWithDefault("key_oaid", "");
        return TextUtils.isEmpty(base64) ? "" : new String(Base64.decode(base64, Base64.DEFAULT));
    }

    public synchronized String getChipId() {
        if (TextUtils.isEmpty(chipId)) {
            chipId = ChipIdUtils.getChipId();
        }
        return chipId;
    }

    public void reportOpenDetail(Context context, String packageName, ItemBean item) {
        TrackReporter.reportOpenDetail(context, packageName, item);
    }
}

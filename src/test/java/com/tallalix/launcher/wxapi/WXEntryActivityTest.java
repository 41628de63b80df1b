package com.tallalix.launcher.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WXEntryActivityTest {
    /** The intent the WeChat app sends back: the SDK's token, content, checksum and the response. */
    private static Intent fromWeChat(BaseResp resp, boolean goodChecksum) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=test";
        int sdkVersion = 0x27000D60;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", goodChecksum
                ? com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm")
                : new byte[]{1, 2, 3});
        return intent;
    }

    /** A mini-program response toasts the result and its details, then closes. */
    @Test
    public void miniProgramResponseIsShownThenClosed() {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.openId = "open-1";
        resp.extMsg = "from-mini";
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp, true)).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("openid=open-1\nextMsg=from-mini\nerrStr=null", ShadowToast.getTextOfLatestToast());
    }

    /** Codes outside the four known ones read as unknown; auth responses show no details. */
    @Test
    public void unknownCodeReadsAsUnknown() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = -99;
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp, true)).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
    }

    /** An intent whose checksum does not match is not taken as a WeChat response. */
    @Test
    public void badChecksumIsIgnored() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp, false)).setup().get();

        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }
}

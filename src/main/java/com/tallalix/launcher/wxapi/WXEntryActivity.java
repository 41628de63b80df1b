/*
 * Receives callbacks from the WeChat OpenSDK. onCreate builds an IWXAPI for WxAppIds.wxAppId and
 * passes the launching intent to handleIntent, which calls back onReq or onResp on this activity;
 * onNewIntent does the same for intents sent to an instance that is already running. A request
 * only closes the activity. A response first shows a short toast naming its result, then for some
 * response types a longer toast with details, and the activity then finishes.
 */
package com.tallalix.launcher.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tallalix.freemelite.common.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import app.core.WxAppIds;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public IWXAPI wxApi;
    public WeChatHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, WxAppIds.wxAppId, false);
        // Created on the main thread in onCreate, so the no-argument Handler constructor binds it
        // to the main looper.
        handler = new WeChatHandler(this);
        // Any exception from reading or dispatching the intent is printed rather than crashing the
        // activity. The activity then stays open, because finish is only called from onReq or
        // onResp.
        try {
            final Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent. Without it, getIntent would
        // still return the intent that first started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
            default: {
                break;
            }
        }

        // Every request type reaches this finish, so a request never leaves the activity open.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        int result;

        // errCode chooses the status text. The four listed codes have their own strings, and any
        // other value falls to errcode_unknown; for example, ERR_USER_CANCEL shows errcode_cancel.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = R.string.errcode_unsupported;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }

        // This short status toast appears for every response, before any detail toast below.
        Toast.makeText(this, getString(result), Toast.LENGTH_SHORT).show();

        // subscribe message response
        if (resp.getType() == 18) {
            // The cast assumes a response with this type code is a SubscribeMessage.Resp; any
            // other class would throw ClassCastException here.
            SubscribeMessage.Resp subscribeMessageResp = (SubscribeMessage.Resp) resp;
            String text = String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
                    subscribeMessageResp.openId, subscribeMessageResp.templateID,
                    subscribeMessageResp.scene, subscribeMessageResp.action, subscribeMessageResp.reserved);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }

        // mini program launch response
        if (resp.getType() == 19) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s",
                    launchMiniProgramResp.openId, launchMiniProgramResp.extMsg, launchMiniProgramResp.errStr);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }

        // business view response
        if (resp.getType() == 26) {
            WXOpenBusinessView.Resp launchMiniProgramResp = (WXOpenBusinessView.Resp) resp;
            String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s",
                    launchMiniProgramResp.openId, launchMiniProgramResp.extMsg, launchMiniProgramResp.errStr, launchMiniProgramResp.businessType);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }

        // business webview response
        if (resp.getType() == 25) {
            WXOpenBusinessWebview.Resp response = (WXOpenBusinessWebview.Resp) resp;
            String text = String.format("businessType=%d\nresultInfo=%s\nret=%d", response.businessType, response.resultInfo, response.errCode);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }

        // auth response
        if (resp.getType() == 1) {
            SendAuth.Resp rsp = (SendAuth.Resp) resp;
        }

        // Toasts are system windows, so the ones queued above still appear after the activity
        // finishes.
        finish();
    }

    public static class WeChatHandler extends Handler {
        /**
         * A weak reference keeps a queued message from holding a finished activity in memory.
         * Because WeChatHandler is a static nested class, it also has no hidden reference to an
         * outer instance.
         */
        public final WeakReference<WXEntryActivity> activityRef;

        public WeChatHandler(WXEntryActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default: {
                    break;
                }
            }
        }
    }
}

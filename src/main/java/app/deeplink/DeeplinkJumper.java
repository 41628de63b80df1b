/*
 * Launches a target described by a list of OpenModel entries, trying them in order and stopping at
 * the first launch that reports success. Each openType selects one launcher: 1 a VIEW intent on a
 * URI, 2 the in-app web view, 3 a package's launch intent, 4 a package|class pair, 5 an action, 6
 * an action|package pair, 7 a WeChat mini program, and 8 an intent: URI. Every launcher catches
 * its own exceptions and returns false, so a failing model falls through to the next one.
 * JumpParams extras are applied through putExtras only for types 1 and 3 to 6.
 */
package app.deeplink;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.core.WxAppIds;

import com.tallalix.freemelite.common.deeplink.JumpParams;
import com.tallalix.freemelite.common.deeplink.OpenModel;
import com.tallalix.freemelite.common.util.PackageUtil;
import com.tallalix.freemelite.common.util.StreamUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import app.logging.Logger;

public class DeeplinkJumper {

    private static final String TAG = "CommonJumpDeeplink";

    /**
     * Returns false for a null or empty list, and when every model is skipped or fails. A model
     * with an empty address or an unknown openType is skipped.
     */
    public static boolean jumpByModels(final Context context, final List<OpenModel> openModels, final List<JumpParams> paramsList) {
        boolean result = false;

        if (openModels != null && !openModels.isEmpty()) {
            // Try each model in order until one of them launches successfully.
            for (OpenModel openModel : openModels) {
                if (TextUtils.isEmpty(openModel.openAddress)) {
                    continue;
                }
                if (openModel.openType == 1) {
                    result = startAppForSchema(context, openModel.openAddress, Intent.ACTION_VIEW, paramsList);
                    Logger.debug(TAG, "OPEN_SCHEMA:" + result);
                } else if (openModel.openType == 2) {
                    result = openWebView(context, openModel.openAddress);
                    Logger.debug(TAG, "OPEN_WEBVIEW:" + result);
                } else if (openModel.openType == 3) {
                    result = startAppForPackageName(context, openModel.openAddress, paramsList);
                    Logger.debug(TAG, "OPEN_PACKAGENAME:" + result);
                } else if (openModel.openType == 4) {
                    // Addresses without "|" are skipped. The split uses limit -1, which keeps
                    // trailing empty strings, so "pkg|" still yields two elements. For example,
                    // "a.b|a.b.Main" gives package a.b and class a.b.Main. Any segments after the
                    // second are ignored.
                    if (!openModel.openAddress.contains("|")) {
                        continue;
                    }
                    final String[] packages = openModel.openAddress.split("\\|", -1);
                    String packageName = packages[0];
                    String className = packages[1];
                    result = startAppForPackageAndClass(context, packageName, className, paramsList);
                    Logger.debug(TAG, "OPEN_PACKAGE_CLASS:" + result);
                } else if (openModel.openType == 5) {
                    result = startAppForAction(context, openModel.openAddress, paramsList);
                    Logger.debug(TAG, "OPEN_ACTION:" + result);
                } else if (openModel.openType == 6) {
                    // Same "|" rule as type 4, with the action first and the package second.
                    if (!openModel.openAddress.contains("|")) {
                        continue;
                    }
                    final String[] actionAndPackage = openModel.openAddress.split("\\|", -1);
                    String action = actionAndPackage[0];
                    String packageName = actionAndPackage[1];
                    result = startAppForActionPackage(context, action, packageName, paramsList);
                    Logger.debug(TAG, "OPEN_ACTION_PACKAGE:" + result);
                } else if (openModel.openType == 7) {
                    // Without "|", the whole address is the username and the path stays empty. For
                    // example, "user|page/path" splits into username "user" and path "page/path".
                    String username = "";
                    String path = "";
                    if (!openModel.openAddress.contains("|")) {
                        username = openModel.openAddress;
                    } else {
                        final String[] userNameAndPath = openModel.openAddress.split("\\|", -1);
                        username = userNameAndPath[0];
                        path = userNameAndPath[1];
                    }
                    result = openWeChatMiniProgram(context, username, path);
                    Logger.debug(TAG, "OPEN_WECHAT_SMALL_APP:" + result);
                } else if (openModel.openType == 8) {
                    result = startAppForIntentUri(context, openModel.openAddress);
                    Logger.debug(TAG, "OPEN_SCHEMA_INTENT:" + result);
                }
                // result is reset by every launched model, so breaking here makes the first
                // success win.
                if (result) {
                    break;
                }
            }
            return result;
        } else {
            Logger.debug(TAG, "doJumpTask openmodel is empty");
            return result;
        }
    }


    /**
     * setFlags replaces every flag already on the intent with FLAG_ACTIVITY_NEW_TASK, including
     * flags from a package launch intent. Android requires that flag when the context is not an
     * Activity.
     */
    public static void putExtras(final Intent i, final List<JumpParams> jumpParams) {
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (jumpParams != null && jumpParams.size() > 0) {
            // paramsType selects how the value is converted before it is put into the intent.
            for (final JumpParams param : jumpParams) {
                try {
                    if (param.paramsType == 1) {
                        i.putExtra(param.paramsKey, Integer.valueOf(param.paramsValue));
                    } else if (param.paramsType == 2) {
                        i.putExtra(param.paramsKey, String.valueOf(param.paramsValue));
                    } else if (param.paramsType == 3) {
                        i.putExtra(param.paramsKey, Long.valueOf(param.paramsValue));
                    } else if (param.paramsType == 4) {
                        i.putExtra(param.paramsKey, Boolean.valueOf(param.paramsValue));
                    } else if (param.paramsType == 5) {
                        i.putExtra(param.paramsKey, Float.valueOf(param.paramsValue));
                    } else if (param.paramsType == 6) {
                        i.putExtra(param.paramsKey, Double.valueOf(param.paramsValue));
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "getIntentExtra  err params:" + param);
                }
            }
        }
    }


    /**
     * Fails with false when no activity handles the URI or the start throws.
     */
    public static boolean startAppForSchema(Context context, String schema, String action, List<JumpParams> jumpParams) {
        boolean result = false;
        try {
            Intent intent = new Intent();
            intent.setAction(action);
            intent.setData(Uri.parse(schema));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            putExtras(intent, jumpParams);
            context.startActivity(intent);
            result = true;
        } catch (Exception e) {
            Logger.error(TAG, "startAppForSchema  schema +  action  err: " + e.toString() + ", schema = " + schema);
        }
        return result;

    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * activity. That case returns false without throwing.
     */
    public static boolean startAppForPackageName(Context context, String pkgName, List<JumpParams> paramsList) {
        boolean result = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(pkgName);
            boolean startAppOk = false;
            if (intent != null) {
                putExtras(intent, paramsList);
                context.startActivity(intent);
                startAppOk = true;
            }
            Logger.debug(TAG, "intent :" + intent + ",startAppOk = " + startAppOk);
            result = startAppOk;

        } catch (Exception e) {
            Logger.error(TAG, "startAppForPackageName err " + e.toString());
        }
        return result;
    }

    /**
     * An explicit component start, which returns false if the class cannot be found or started.
     */
    public static boolean startAppForPackageAndClass(Context context, String pkgName, String clsName, List<JumpParams> jumpParams) {
        boolean result = false;
        try {

            Intent intent = new Intent();
            ComponentName comp = new ComponentName(pkgName, clsName);
            intent.setComponent(comp);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            putExtras(intent, jumpParams);
            context.startActivity(intent);
            result = true;
        } catch (Exception e) {
            Logger.error(TAG, "startAppForPkgAndClass  err:" + e.toString());
        }
        return result;
    }

    /**
     * An implicit intent matched by its action alone. It returns false when nothing handles it.
     */
    public static boolean startAppForAction(Context context, String action, List<JumpParams> jumpParams) {

        boolean result = false;
        try {
            Intent intent = new Intent(action);
            putExtras(intent, jumpParams);
            context.startActivity(intent);
            result = true;
        } catch (Exception e) {
            Logger.error(TAG, "startAppForAction err " + e.toString());
        }
        return result;
    }

    /**
     * Limits the implicit action to one package, so handlers in other apps are not considered.
     */
    public static boolean startAppForActionPackage(Context context, String action, String packageName, List<JumpParams> jumpParams) {
        boolean result = false;
        try {
            final Intent intent = new Intent(action);
            intent.setPackage(packageName);
            putExtras(intent, jumpParams);
            context.startActivity(intent);
            result = true;
        } catch (Exception e) {
            Logger.error(TAG, "startAppForAction err " + e.toString());
        }
        return result;
    }

    /**
     * Only strings starting with "intent:" are parsed. Anything else returns false.
     */
    public static boolean startAppForIntentUri(Context context, String intentSchema) {
        boolean result = false;
        if (!TextUtils.isEmpty(intentSchema) && intentSchema.startsWith("intent:")) {
            try {
                final Intent intent = Intent.parseUri(intentSchema, Intent.URI_INTENT_SCHEME);
                // Clearing the component and selector and adding BROWSABLE means the parsed URI
                // can only resolve to activities that accept browsable intents, not to a component
                // it names. setFlags then replaces any flags parsed from the URI.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                result = true;
            } catch (Exception e) {
                Logger.error(TAG, "startAppForIntent  intentSchema err: " + e.toString() + ", intentSchema = " + intentSchema);
            }
        }
        return result;
    }

    /**
     * Returns false only for an empty URL. Otherwise it returns true without checking what
     * StreamUtil.startActivityWithTag does.
     */
    public static boolean openWebView(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean result = false;
        final Intent intent = new Intent("tallalix.freemelite.intent.browser.WebViewActivity");
        intent.putExtra("url", url);
        intent.putExtra("extra_website_flag", false);
        // Restricting the intent to this app's own package keeps the custom action from resolving
        // to other apps.
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        StreamUtil.startActivityWithTag(context, intent, url);
        result = true;
        return result;
    }

    /**
     * Returns false when the WeChat package is not installed. Otherwise it returns the result of
     * sendReq. A new API object is created on each call with the app id from WxAppIds.
     */
    public static boolean openWeChatMiniProgram(Context context, String username, String path) {
        if (PackageUtil.isPackageInstalled(context, "com.tencent.mm")) {
            final IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WxAppIds.wxAppId);
            final WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = username;
            // The path is set only when it is non-empty, so a bare username leaves req.path at its
            // default.
            if (!TextUtils.isEmpty(path)) {
                req.path = path;
            }
            req.miniprogramType = 0;
            return api.sendReq(req);
        } else {
            return false;
        }
    }

}

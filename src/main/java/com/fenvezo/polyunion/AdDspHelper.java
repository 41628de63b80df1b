/*
 * Builds and sends the bidding request that an ad SDK uses to learn which sources and slots to
 * load, then turns the server's reply into a DspInfo or an error for a DspInfoBack callback.
 * requestDspInfo waits a random time on AsyncExecutor and then calls doRequestDspInfo, which
 * gathers device and media JSON, adds the caller's data, posts it, decodes the body with
 * ResponseCodec and parses it. While parsing it records a per-source flag in adFlagCache, which
 * isSlotEnabled reads later, and stores a filter value in preferences that the next request sends
 * back. The remaining static helpers cover connectivity and permission checks, the user agent,
 * cyclic request ids, bitmap download and shaping, window opacity and keyword matching.
 */
package com.fenvezo.polyunion;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import com.fenvezo.polyunion.listener.DspInfoBack;
import com.fenvezo.polyunion.util.Log;
import com.fenvezo.polyunion.util.UIUtils;
import com.fenvezo.polyunion.view.AdRequestConfig;
import com.fenvezo.union.AdView;
import com.fenvezo.union.util.OKHttpClient;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import download.HttpClientHolder;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdDspHelper {

    /**
     * Shared by all threads; nextRequestId keeps it within 1 to 0xFFFFFF, so issued ids are never
     * zero or negative.
     */
    private static final AtomicInteger requestIdCounter = new AtomicInteger(1);

    /**
     * Maps the sourceTag of a bidding response to the isCache value of its adInfo. It is written
     * on the executor thread in doRequestDspInfo and read by isSlotEnabled, hence the concurrent
     * map.
     */
    private static ConcurrentHashMap<String, Integer> adFlagCache = new ConcurrentHashMap<>();

    /**
     * Sent in the request body through getUserAgent; the HTTP header instead uses loadUserAgent,
     * which reads preferences, so the two values can differ.
     */
    public static String userAgent = "";

    /**
     * Complement of isBlank: false for null, for an empty string and for whitespace-only input
     * such as "  ", which trims to empty.
     */
    public static boolean isNotBlank(String str) {
        return str != null && !"".equals(str.trim());
    }

    /**
     * A source that has never been seen counts as enabled; only a stored value of exactly 0
     * disables it, e.g. after a response whose adInfo had isCache 0 for that sourceTag.
     */
    public static boolean isSlotEnabled(String slotId) {
        Integer value = adFlagCache.get(slotId);
        // The null test runs first, so the unboxing comparison only happens on a value that is
        // present.
        return value == null || value != 0;
    }

    /**
     * Each call gives the view a new GradientDrawable whose 18dp corner radius is converted to
     * pixels for the device's density.
     */
    public static void setRoundCornerBackground(Context context, View view) {
        // 圆角半径
        int corner = UIUtils.dp2px(context, 18.0F);
        // 创建GradientDrawable
        GradientDrawable drawable = new GradientDrawable();
        // 设置背景颜色
        drawable.setColor(Color.parseColor(""));
        // 设置圆角
        drawable.setCornerRadius(corner);

        // 设置View背景
        view.setBackground(drawable);
    }

    /**
     * True only when an active network exists and reports itself connected; a null manager, no
     * active network or any thrown exception (logged as a missing permission) all give false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            }
            return false;
        } catch (Exception e) {
            Log.e("The android.permission.ACCESS_NETWORK_STATE needed!");
        }
        return false;
    }

    /**
     * Reads the stored user agent from a private preferences file, returning an empty string when
     * nothing has been saved.
     */
    public static String loadUserAgent(Context context) {
        SharedPreferences defaultSharedPreferences = context.getSharedPreferences("com.fenvezo.sdk.ua", Context.MODE_PRIVATE);
        return defaultSharedPreferences.getString("User-Agent", "");
    }

    public static String getUserAgent() {
        return userAgent;
    }

    /**
     * Does not block: it hands the work to AsyncExecutor with a random value for DelayedRunnable.
     * Request types 2 and 4 draw from 1 to 100, all other types from 100 to 199, so priority
     * requests tend to go out first.
     */
    public static void requestDspInfo(final Context context, final String publisherId,
                                      final AdRequestConfig requestConfig,
                                      final String searchId,
                                      final int reqType,
                                      final JSONArray sdkBiddingCache,
                                      final JSONArray sdkPrice,
                                      final JSONObject params,
                                      final DspInfoBack dspInfoBack) {
        // The starting value is always overwritten in one of the two branches below.
        int i = 100;
        // 请求类型2、4使用较短的随机延迟
        if ((reqType == 2 || reqType == 4)) {
            Random random = new Random();
            i = 1;
            // nextInt(100) gives 0 to 99, so a draw of 42 yields 43.
            i = i + random.nextInt(100);
        } else {
            Random random = new Random();
            i = 100;
            // With the same draw of 42 this branch yields 142.
            i = i + random.nextInt(100);
        }

        // Anonymous classes can only capture effectively final locals, hence the copy.
        final int finalI = i;
        AsyncExecutor.execute(new DelayedRunnable(finalI) {
            @Override
            public void run() {
                // With a null context the request is dropped and no callback of dspInfoBack is
                // ever invoked.
                if (context == null) {
                    return;
                }
                // Passing the application context means the background work does not keep the
                // caller's own context, such as an Activity, alive.
                doRequestDspInfo(context.getApplicationContext(),
                        publisherId,
                        requestConfig,
                        searchId,
                        dspInfoBack,
                        reqType,
                        sdkBiddingCache,
                        sdkPrice,
                        params);
            }
        });
    }

    /**
     * Runs synchronously and blocks on the network call, so it must run off the main thread, as
     * requestDspInfo arranges. Every exit path reports through dspInfoBack, passing the time
     * elapsed since st so the caller can measure the round trip.
     */
    public static void doRequestDspInfo(final Context context, final String publisherId,
                                        final AdRequestConfig requestConfig,
                                        final String searchId,
                                        final DspInfoBack dspInfoBack,
                                        final int reqType,
                                        final JSONArray biddingCache,
                                        final JSONArray sdkPrice,
                                        final JSONObject params) {
        // elapsedRealtime is monotonic, so the durations passed to callbacks are not affected by
        // changes to the wall clock.
        long st = SystemClock.elapsedRealtime();
        if (context != null || isNetworkConnected(context)) {
            try {
                // requestConfig must be non-null here; otherwise the resulting exception lands in
                // the generic catch and becomes an onError call.
                String bodyString = AdView.getOtherSDKCheckJson(context, publisherId, requestConfig.getSceneId(), requestConfig.getSlotId(), 0);

                JSONObject json = new JSONObject(bodyString);
                // The base JSON must contain a media object; if it does not, the put below throws
                // and the generic catch reports the error.
                JSONObject jsonids = json.optJSONObject("media");
                jsonids.put("", getUserAgent());
                // Missing sections are replaced with empty containers so that the put chain below
                // always writes every section.
                JSONArray ids = json.optJSONArray("ids");
                if (ids == null) {
                    ids = new JSONArray();
                }

                JSONObject device = json.optJSONObject("device");
                if (device == null) {
                    device = new JSONObject();
                }

                JSONObject client = json.optJSONObject("client");
                if (client == null) {
                    client = new JSONObject();
                }

                JSONArray adslots = json.optJSONArray("adslots");
                if (adslots == null) {
                    adslots = new JSONArray();
                }
                // The long read from this file is the filter value saved from an earlier response,
                // defaulting to 1 on the first request.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.fenvezo.sdk.defconfig", Context.MODE_PRIVATE);
                JSONObject jsonObject = json.put("ids", ids)
                        .put("media", jsonids)
                        .put("device", device)
                        .put("searchId", searchId)
                        .put("client", client)
                        .put("adslots", adslots)
                        .put("debug", AdSdkConfig.isDebug() ? 1 : 0)
                        .put("", sharedPreferences.getLong("", 1));
                // org.json's put removes a key when given null, so absent sdkPrice, params or
                // cache arrays are simply left out of the body.
                jsonObject.put("reqType", reqType).put("sdkPrice", sdkPrice).put("params", params).put("sdkBiddingCache", biddingCache);

                String reqData = jsonObject.toString();

                Log.i("get httpGetDspInfo reqData: " + ApiUrls.getBiddingUrl() + " " + reqData);

                // The body is sent as UTF-8 JSON; the user agent header comes from preferences,
                // not from the static field.
                RequestBody rBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqData);
                final Request request = new Request.Builder()
                        .url(ApiUrls.getBiddingUrl())//请求的url
                        .addHeader("Content-Type", "application/json")
                        .addHeader("User-Agent", loadUserAgent(context))
                        .post(rBody)
                        .build();

                //创建/Call
                Call call = HttpClientHolder.getShortTimeoutClient().newCall(request);
                // Blocks on the short-timeout client; a timeout surfaces as SocketTimeoutException
                // and is handled by its own catch.
                Response response = call.execute();
                if (response != null && response.isSuccessful()) {
                    // In OkHttp, string() consumes and closes the body, which is why only the
                    // failure branch closes the response explicitly.
                    String resultData = response.body().string();
                    byte[] decode = ResponseCodec.decode(resultData.getBytes());
                    // The decoded bytes become a String using the platform default charset, which
                    // is UTF-8 on Android.
                    String data = new String(decode);

                    // Because this default is stored back even when the reply has no filterWord
                    // object, such a reply resets the saved filter value to 1.
                    long filterValue = 1L;
                    String filterWords = "";

                    if (isNotBlank(data)) {
                        Log.i("get httpGetDspInfo resultData: " + data);
                        JSONObject obj = new JSONObject(data);
                        // getInt throws when code is missing, which the generic catch turns into
                        // onError.
                        int code = obj.getInt("code");
                        if (code == 0) {
                            JSONObject result = obj.optJSONObject("result");
                            Log.i("Alex", "api resp result = " + result);
                            if (result != null) {
                                AdSdkConfig.updateRom(context, result.optString("guid", ""));
                                int reType = 0;
                                JSONArray bidding = null;

                                JSONArray waterfall = null;

                                // Defaults are used when waterfall is absent or empty. The loop
                                // overwrites these fields each pass, so only the last element
                                // counts, and optDouble without a fallback gives NaN for a missing
                                // key, which becomes 0 when cast to int.
                                double singleTime = 2.0;
                                double totalTime = 10;
                                double biddingTime = 2.0;
                                JSONArray timeList = null;
                                int adNum = 1;

                                String resultSearchId = result.optString("searchId", "");
                                String realSearchId = result.optString("realSearchId", "");
                                reType = result.optInt("reqType", 0);

                                String sourceTag = result.optString("", "");
                                JSONObject filterWord = result.optJSONObject("filterWord");
                                if (filterWord != null) {
                                    filterValue = filterWord.optLong("", 1L);
                                    filterWords = filterWord.optString("words", "");
                                }
                                bidding = result.optJSONArray("bidding");
                                JSONArray adSlot = result.optJSONArray("adSlot");
                                waterfall = result.optJSONArray("waterfall");
                                if (waterfall != null && waterfall.length() > 0) {
                                    for (int i = 0; i < waterfall.length(); i++) {
                                        JSONObject waterfallObj = waterfall.optJSONObject(i);
                                        singleTime = waterfallObj.optDouble("singleTime");
                                        totalTime = waterfallObj.optDouble("totalTime");
                                        biddingTime = waterfallObj.optDouble("biddingTime");
                                        timeList = waterfallObj.optJSONArray("timeList");
                                        adNum = waterfallObj.optInt("adNum", 1);
                                    }
                                    // Converts seconds to milliseconds; for example a totalTime of
                                    // 3.5 becomes 3500, later cast to int by setTotalTime.
                                    totalTime = totalTime * 1000;
                                }

                                result.optJSONObject("serviceConf");
                                int serverFlag = result.optInt("", 0);
                                String dspErrCode = result.optString("dspErrCode");
                                JSONArray scenarioList = result.optJSONArray("scenarioList");
                                // -99 is the same criteria id every failure path sends, so callers
                                // can tell that no criteria came back.
                                int criteriaId = result.optInt("criteriaId", -99);
                                int adParallel = result.optInt("adParallel", 3);
                                int biddingType = 2;
                                // A server value of 0 is replaced with 2, any other value is kept,
                                // and a missing key also gives 2; for example 0 becomes 2 and 1
                                // stays 1.
                                if (result.optInt("biddingType", 2) != 0) {
                                    biddingType = result.optInt("biddingType", 2);
                                }

                                JSONObject adInfo = result.optJSONObject("adInfo");
                                int isCache;
                                int cacheNum;
                                int groupId;
                                int groupType;
                                // Without adInfo the source is treated as enabled (isCache 1),
                                // with zero cache count and group fields.
                                if (adInfo != null) {
                                    isCache = adInfo.optInt("isCache", 1);
                                    cacheNum = adInfo.optInt("cacheNum", 0);
                                    groupId = adInfo.optInt("groupId", 0);
                                    groupType = adInfo.optInt("groupType", 0);
                                } else {
                                    isCache = 1;
                                    groupId = 0;
                                    groupType = 0;
                                    cacheNum = 0;
                                }
                                // Records the flag under this response's sourceTag for
                                // isSlotEnabled; optString never returns null, so the concurrent
                                // map always accepts the key.
                                adFlagCache.put(sourceTag, isCache);
                                // commit writes synchronously, which is acceptable because this
                                // code runs on a background thread.
                                sharedPreferences.edit().putLong("", filterValue).commit();
                                if (bidding == null) {
                                    bidding = new JSONArray();
                                }
                                if (adSlot == null) {
                                    adSlot = new JSONArray();
                                }
                                // With no bidding entries and no slots there is nothing to load,
                                // so the call fails whatever the request type.
                                if (bidding.length() == 0 && adSlot.length() == 0) {
                                    dspInfoBack.onError("\u65e0\u53ef\u7528dsp\u5e7f\u544a\u4f4d,errCode: " + dspErrCode,
                                            resultSearchId, criteriaId, dspErrCode,
                                            SystemClock.elapsedRealtime() - st, reqType, groupId, groupType);
                                    return;
                                }
                                // An empty adSlot list is only fatal for priority types 2 and 4;
                                // other types continue with bidding entries alone.
                                if (adSlot.length() == 0) {
                                    Log.e("Alex", "api resp adSlot.length() == 0");
                                    if (reqType == 2 || reqType == 4) {
                                        dspInfoBack.onError("\u65e0\u53ef\u7528dsp\u5e7f\u544a\u4f4d,errCode: " + dspErrCode,
                                                resultSearchId, criteriaId, dspErrCode,
                                                SystemClock.elapsedRealtime() - st, reqType, groupId, groupType);
                                        return;
                                    }
                                }

                                // biddingType goes to the constructor and is set again below,
                                // along with the timing and group values the constructor does not
                                // take.
                                DspInfo dspInfo = new DspInfo(publisherId, sourceTag, requestConfig, resultSearchId,
                                        realSearchId, criteriaId, adParallel, serverFlag, bidding, adSlot, timeList,
                                        filterWords, scenarioList, reType, biddingType, cacheNum, adNum);
                                dspInfo.setTotalTime((int) totalTime);
                                dspInfo.setSingleTime(singleTime);
                                dspInfo.setBiddingTime(biddingTime);
                                dspInfo.setGroupId(groupId);
                                dspInfo.setGroupType(groupType);
                                dspInfo.setBiddingType(biddingType);
                                // Priority marking follows the caller's reqType, not the reType
                                // returned by the server, and covers the same types given the
                                // short delay in requestDspInfo.
                                if (reqType == 2 || reqType == 4) {
                                    dspInfo.setPriorityRequest(true);
                                }
                                long et = SystemClock.elapsedRealtime();
                                dspInfoBack.onDspInfosBack(dspInfo, et - st, dspErrCode);
                                return;
                            } else {
                                // Code 0 but no result object: reported with criteria -99 and
                                // group fields 0.
                                dspInfoBack.onError("\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a", "", -99, "0",
                                        SystemClock.elapsedRealtime() - st, reqType, 0, 0);
                                return;
                            }

                        } else {
                            // A non-zero code appears both in the message and as the error code
                            // argument, so callers can branch on it.
                            Log.e("api resp respCode = " + code);
                            dspInfoBack.onError("" + code + "]", "", -99, "" + code,
                                    SystemClock.elapsedRealtime() - st, reqType, 0, 0);
                            return;
                        }
                    } else {

                        // Reached when the decoded payload is null, empty or whitespace only.
                        Log.e("");
                        dspInfoBack.onError("", "", -99, "0",
                                SystemClock.elapsedRealtime() - st, reqType, 0, 0);
                        return;
                    }
                } else {
                    // Covers a null response and any non-2xx status; a non-null response is closed
                    // here to release its connection.
                    String errMsg;
                    if (response == null) {
                        errMsg = "";
                    } else {
                        errMsg = "" + response.code() + "]";
                        response.close();
                    }
                    Log.e("api resp errMsg = " + errMsg);
                    dspInfoBack.onError(errMsg, "", -99, "0",
                            SystemClock.elapsedRealtime() - st, reqType, 0, 0);
                    return;
                }
            } catch (SocketTimeoutException e2) {
                // Timeouts are logged separately from other exceptions, but the callback arguments
                // have the same shape as other failures.
                Log.e("Alex", "api resp error dsp\u83b7\u53d6\u8d85\u65f6");
                Log.e(e2);
                dspInfoBack.onError("", "", -99, "0",
                        SystemClock.elapsedRealtime() - st, reqType, 0, 0);
                return;
            } catch (Exception e3) {
                Log.e(e3);
                String errorMsg;
                String errorName;
                // Messages are trimmed, passed through replaceAll and cut to 64 characters, so a
                // 100-character message keeps its first 64. A blank message falls back to the
                // exception's simple class name, such as NullPointerException.
                if (isNotBlank(e3.getMessage())) {

                    errorName = e3.getMessage().trim().replaceAll("", "_");
                    if (errorName.length() > 64) {
                        errorName = errorName.substring(0, 64);
                    }
                    errorMsg = "" + errorName + "]";
                } else {
                    errorName = e3.getClass().getSimpleName();
                    errorMsg = errorName + "]";
                }
                Log.e("Alex", "api resp errpr dsp\u83b7\u53d6\u5f02\u5e38[" + errorName + "]");
                dspInfoBack.onError(errorMsg, "", -99, "0",
                        SystemClock.elapsedRealtime() - st, reqType, 0, 0);
                return;
            }
        } else {
            // Same callback shape as the other failures: criteria -99, error code "0" and zero
            // group fields.
            dspInfoBack.onError("", "", -99, "0",
                    SystemClock.elapsedRealtime() - st, reqType, 0, 0);
        }

    }

    /**
     * Returns the current id and advances the counter without a lock: if another thread changed it
     * between get and compareAndSet, the loop retries. At 0xFFFFFF (16777215) it returns 16777215
     * and stores 1, so ids cycle through 1 to 16777215.
     */
    public static int nextRequestId() {
        AtomicInteger atomicInteger;
        int i;
        int n;
        do {
            atomicInteger = requestIdCounter;
            i = atomicInteger.get();
            n = i + 1;
            if (n > 0xFFFFFF) {
                n = 1;
            }
        } while (!atomicInteger.compareAndSet(i, n));
        return i;
    }

    /**
     * Returns null on a non-success status, on any exception (which is logged) and when
     * BitmapFactory cannot decode the data. The response is closed on each path, either right
     * after decoding or in the shared close below.
     */
    public static Bitmap downloadBitmap(String imgUrl, int i) {
        Response response = null;
        try {
            Request request = new Request.Builder().url(imgUrl).build();
            response = OKHttpClient.getOkHttpClient().newCall(request).execute();
            if (response != null) {
                if (response.isSuccessful()) {
                    InputStream inputStream = response.body().byteStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // Closing must wait until decodeStream has finished, since the stream reads
                    // straight from the response body.
                    response.close();
                    return bitmap;
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
        if (response != null) {
            response.close();
        }
        return null;
    }


    /**
     * 检测包名对应权限
     * @param context 上下文
     * @param permission 权限名
     * @return 是否拥有该权限
     */
    public static boolean hasPermission(Context context, String permission) {
        if(context==null){
            return false;
        }

        // checkCallingOrSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1),
        // so anything other than -1 means granted.
        return context.getApplicationContext().checkCallingOrSelfPermission(permission) != -1;
    }

    /**
     * 根据像素值指定圆角大小
     * @param source 原始图
     * @param pixels 圆角大小
     * @return 圆角bitmap
     */
    public static Bitmap toRoundedBitmap(Bitmap source, int pixels) {
        Bitmap target;
        // ARGB_8888 keeps an alpha channel, so the cut-off corners stay transparent; the output is
        // the same size as the source.
        target = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        //原始图
        Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        //目标区域
        RectF rectF = new RectF(rect);

        // 设置抗锯齿
        paint.setAntiAlias(true);
        // Starts from a fully transparent canvas, so only the rounded shape drawn next has alpha.
        canvas.drawARGB(0, 0, 0, 0);


        // Only the opaque alpha of this colour matters: it marks the mask area that SRC_IN keeps.
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        // 只显示相交的部分
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 以Mode.SRC_IN模式合并bitmap和已经draw了的圆角矩形
        canvas.drawBitmap(source, rect, rect, paint);

        return target;
    }

    /**
     * Sets the window to fully opaque (alpha 1.0); the change only applies once the attributes are
     * passed back to setAttributes.
     */
    public static void setWindowOpaque(Activity act) {
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        lp.alpha = 1.0f;
        act.getWindow().setAttributes(lp);
    }

    public static Bitmap extractThumbnail(Bitmap bitmap, int width, int height) {
        // ThumbnailUtils scales the bitmap and crops its centre to exactly width by height.
        return ThumbnailUtils.extractThumbnail(bitmap, width, height);
    }

    /**
     * 转成圆形bitmap，圆形取原图中央，输出尺寸与原图相同
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        // Cuts the largest centred square and masks it with a circle; pixels outside stay
        // transparent. For 200x100, w is 50, rect is (50,0,150,100) and radius h is 50; for
        // 100x200, rect is (0,50,100,150) with radius 50.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int w;
        int h = height / 2;

        Rect rect;

        if (width > height) {
            w = (width - height) / 2;
            rect = new Rect(w, 0, w + height, height);
        } else if (height > width) {
            w = (height - width) / 2;
            h = width / 2;
            rect = new Rect(0, w, width, w + width);
        } else {
            rect = new Rect(0, 0, width, height);
        }

        // The output keeps the input's size, and the same rect is used as source and destination,
        // so the circle stays where it was in the original.
        Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        //目标区域
        RectF rectF = new RectF(rect);

        // 设置抗锯齿
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);


        paint.setColor(0xff424242);
        // A rounded rectangle whose corner radius is half its side length is a circle.
        canvas.drawRoundRect(rectF, h, h, paint);

        // 只显示相交的部分
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 以Mode.SRC_IN模式合并bitmap和已经draw了的Circle
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return target;
    }


    /**
     * The last argument is a comma-separated keyword list and the others are texts; returns true
     * when any text contains any non-blank keyword. For example ("hello world", "foo,wor") gives
     * true. No arguments, a blank keyword list or a lone argument give false, and blank texts are
     * skipped.
     */
    public static boolean containsAnyKeyword(String... words) {
        boolean contains = false;
        if (words.length < 1) {
            return contains;
        }
        if (isBlank(words[words.length - 1])) {
            return contains;
        }

        String[] keywords = words[words.length - 1].split(",");
        try {

            for (int i = 0; i < words.length - 1; i++) {
                for (int j = 0; j < keywords.length; j++) {
                    if (isBlank(words[i])) {
                        // Leaves the inner loop for a blank text only; the outer loop moves on to
                        // the next text.
                        break;
                    }
                    if (isBlank(keywords[j])) {
                        continue;
                    }
                    if (words[i].contains(keywords[j])) {
                        contains = true;
                        // Ends the search for this text only; later texts are still checked, but
                        // contains stays true.
                        break;

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contains;
    }

    /**
     * 判断给定字符串是否空白串。 空白串是指由空格、制表符、回车符、换行符组成的字符串 若输入字符串为null或空字符串，返回true
     *
     * @param input input
     * @return boolean
     */
    public static boolean isBlank(String input) {

        // trim removes characters up to U+0020, so spaces, tabs, carriage returns and newlines all
        // count as blank; null and empty input also return true.
        return (input == null) || ("".equals(input)) || ("".equals(input.trim()));
    }


}

/*
 * Maps OkHttp request tags to CryptoConfig instances and builds an OkHttpClient that runs
 * SmInterceptor. getConfig resolves a request's tag and looks it up in the static table, which is
 * filled once at class load.
 */
package app.security.config;

import android.text.TextUtils;

import config.AiCryptoConfig;
import config.CryptoConfig;
import config.LiCryptoConfig;
import config.McpCryptoConfig;
import config.PushCryptoConfig;
import config.SpbCryptoConfig;
import config.ThemeCryptoConfig;

import java.util.HashMap;
import java.util.Map;

import net.dravetec.SmInterceptor;
import app.logging.Logger;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 加密配置（全量 CryptoConfig）
 */
public class CryptoConfigProvider {

    public static final Map<String, CryptoConfig> configs = new HashMap<>();

    static {
        configs.put("li_tag", new LiCryptoConfig());
        configs.put("mcp_tag", new McpCryptoConfig());
        configs.put("spb_tag", new SpbCryptoConfig());
        configs.put("push_tag", new PushCryptoConfig());
        configs.put("theme_tag", new ThemeCryptoConfig());
        configs.put("ai_tag", new AiCryptoConfig());
        // The two AI tags get separate instances of the same AiCryptoConfig type.
        configs.put("ai_stream_tag", new AiCryptoConfig());
    }

    public static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new SmInterceptor())
                .retryOnConnectionFailure(true)
                .build();
    }

    public static CryptoConfig getConfig(Request request) {
        // Only the String-typed tag is logged, and it can differ from the tag used for the lookup.
        Logger.log("SMConfig", "getConfig tag:" + request.tag(String.class));

        String tag = resolveTag(request);
        // An unrecognized or missing tag returns null, since the table holds no null key.
        return configs.get(tag);
    }

    public static String resolveTag(Request request) {
        String tag = "";
        // The untyped tag takes priority and is turned into text with String.valueOf.
        if (request.tag() != null) {
            tag = String.valueOf(request.tag());
        }

        if (TextUtils.isEmpty(tag)) {
            // 退化使用 String tag
            tag = request.tag(String.class);
        }


        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        return tag;
    }

}

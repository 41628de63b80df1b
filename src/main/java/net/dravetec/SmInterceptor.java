/*
 * OkHttp interceptor that encrypts and signs each outgoing request and decrypts the reply, using
 * the keys, cipher and signer that CryptoConfigProvider returns for that request. intercept calls
 * encryptRequest, sends the result, resolves the tag from the rewritten request and passes the
 * response to decryptResponse unless it is an AI stream. Requests tagged push_tag use AES with the
 * config's key and IV. All other requests use the config's cipher with Base64 text and a hex
 * "sign" header, and the same signer checks the reply's "sign" header. When no config exists, or a
 * step fails inside a catch, the message continues unencrypted or undecrypted.
 */
package net.dravetec;

import app.security.config.AesUtils;
import app.security.config.CryptoConfigProvider;

import android.text.TextUtils;
import android.util.Base64;

import com.tallalix.freemelite.common.util.NetWorkUtils;

import config.CryptoConfig;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import codec.HexEncoder;
import app.logging.Logger;

public class SmInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request is rewritten before chain.proceed, so the network call carries the encrypted
        // body or query and the sign header.
        request = encryptRequest(request);
        Response response = chain.proceed(request);
        // The tag is read from the rewritten request, which works because each rewrite path
        // carries the tag across.
        String tag = CryptoConfigProvider.resolveTag(request);
        if (TextUtils.equals(tag, "theme_tag")) {
            String requestTimestamp = response.headers().get("Timestamp");
            Logger.verbose("SMIntercept", ">>>>timestamp = " + requestTimestamp);
            if (!TextUtils.isEmpty(requestTimestamp)) {
                // The Timestamp header is parsed as a whole number and multiplied by 1000 before
                // it is stored; a value that is not a number throws NumberFormatException out of
                // intercept.
                NetWorkUtils.setServerBootTime(Long.parseLong(requestTimestamp) * 1000L);
            }
        }
        // 拦截ai的流式返回 然后不进行解密操作
        if (TextUtils.equals(tag, "ai_stream_tag")) {
            // decryptResponse reads the whole body into memory, which would hold back a streamed
            // reply until it ended, so these responses are returned exactly as received.
            return  response;
        }
        return decryptResponse(response);
    }

    /**
     * The config is looked up for each request, and null means that request gets no encryption or
     * decryption at all.
     */
    public final CryptoConfig getCryptoConfig(Request request) {
        return CryptoConfigProvider.getConfig(request);
    }

    public final Response decryptResponse(Response response) {
        CryptoConfig cryptoConfig = getCryptoConfig(response.request());
        if (cryptoConfig == null) {
            Logger.error("SMIntercept", "decryptResponse config is null");
            return response;
        }
        Logger.debug("SMIntercept", "decryptResponse: response.request().tag() = " + response.request().tag());
        // push_tag replies are decrypted whatever their HTTP status, while all other replies are
        // decrypted only on success.
        if (response.request().tag() != null && response.request().tag().equals("push_tag")) {
            try {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    BufferedSource source = responseBody.source();
                    // This pulls the entire body into the source's buffer; reading from a clone
                    // leaves that buffer intact, so the original response can still be returned if
                    // decryption throws.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.getBuffer();
                    Charset utf8 = Charset.forName("UTF-8");

                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        utf8 = contentType.charset(utf8);
                    }
                    Buffer clone = buffer.clone();
                    String responseData = clone.readString(utf8);
                    byte[] responseBodyToBytes = responseData.getBytes(StandardCharsets.UTF_8);
                    // The body text is re-encoded as UTF-8 bytes and AES-decrypted with the
                    // config's key and IV, and the new body keeps the original content type.
                    String bytes = AesUtils.aesDecrypt(responseBodyToBytes, cryptoConfig.getAesKey(), cryptoConfig.getAesIv());
                    ResponseBody responseBody2 = ResponseBody.create(contentType, bytes);
                    return response.newBuilder().body(responseBody2).build();
                }
            } catch (Exception e) {
                Logger.error("SMIntercept", "AES decryptResponse: error ：" + response.request().url());
            }

        } else {
            if (response.isSuccessful()) {
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        BufferedSource source = responseBody.source();
                        source.request(Long.MAX_VALUE);
                        Buffer buffer = source.getBuffer();
                        Charset utf8 = Charset.forName("UTF-8");

                        MediaType contentType = responseBody.contentType();
                        if (contentType != null) {
                            utf8 = contentType.charset(utf8);
                        }
                        Buffer clone = buffer.clone();
                        String responseData = clone.readString(utf8);
                        String signHexString = response.header("sign");
                        // The body is expected to be Base64 text, and the "sign" header is checked
                        // against that raw text, not against the decrypted result.
                        byte[] decode = Base64.decode(responseData, Base64.DEFAULT);
                        String decryptResponseData = cryptoConfig.getCipher().decrypt(decode);
                        if (decryptResponseData != null) {
                            byte[] signature = HexEncoder.decode(signHexString);
                            // If the signature does not verify, the decrypted data is discarded
                            // and the body becomes the response's toString text, the same fallback
                            // used when decryption returns null.
                            if (!cryptoConfig.getSigner().verify(responseData, signature, cryptoConfig.getVerifyKey())) {
                                decryptResponseData = response.toString();
                            }
                        }
                        if (decryptResponseData == null) { // 解密失败时改用 response 的描述
                            decryptResponseData = response.toString();
                        }
                        Logger.error("SMIntercept", "decryptResponse: url = " + response.request().url());
                        Logger.error("SMIntercept", "decryptResponse: responseData =");
                        Logger.error("SMIntercept", decryptResponseData);
                        ResponseBody responseBody2 = ResponseBody.create(MediaType.parse("application/json;charset=utf-8"), decryptResponseData);
                        return response.newBuilder().body(responseBody2).build();
                    }

                } catch (Exception e) {
                    // On failure the original response is returned, and its body can still be read
                    // because only a clone was consumed.
                    Logger.error("SMIntercept", "decryptResponse: error");
                }
            }
        }
        return response;
    }

    public final Request encryptRequest(Request old) {
        MediaType mediaType2 = MediaType.parse("text/plain");
        HttpUrl url = old.url();
        String method = old.method();
        CryptoConfig cryptoConfig = getCryptoConfig(old);
        if (cryptoConfig == null) {
            Logger.error("SMIntercept", "encryptRequest: config is null");
            return old;
        }
        Logger.debug("SMIntercept", "encryptRequest: request.tag() =" + old.tag());
        if (TextUtils.equals(String.valueOf(old.tag()), "push_tag")) {
            try {
                // 设置body
                RequestBody body = old.body();
                Charset utf8 = Charset.forName("UTF-8");

                // 获取发送请求的body参数
                Buffer buffer = new Buffer();
                // body must be non-null here; it is written into a local buffer so the plain text
                // can be read without consuming the original request.
                body.writeTo(buffer);
                String requestBodyData = buffer.readString(utf8);
                requestBodyData = requestBodyData.trim();
                String decodeStr = URLDecoder.decode(requestBodyData, "utf-8");

                byte[] responseBodyToBytes = decodeStr.getBytes(StandardCharsets.UTF_8);
                byte[] bytes = AesUtils.aesEncrypt(responseBodyToBytes, cryptoConfig.getAesKey(), cryptoConfig.getAesIv());

                // The encrypted bytes always go out as a text/plain POST, whatever the original
                // method was.
                return old.newBuilder().tag(old.tag()).url(url).post(RequestBody.create(mediaType2, bytes)).build();
            } catch (IOException e) {
                e.printStackTrace();
                return old;
            }

        } else {
            try {
                // For GET and DELETE the query string is encrypted instead of a body.
                if ("GET".equalsIgnoreCase(method) || "DELETE".equalsIgnoreCase(method)) {
                    if (url.encodedQuery() != null || TextUtils.equals(String.valueOf(old.tag()), "li_tag")) {
                        // A timestamp is always appended before encryption: "a=1" becomes
                        // "a=1&timestamp=<current millis>", and an empty query becomes just
                        // "timestamp=<current millis>".
                        String query = TextUtils.isEmpty(url.encodedQuery())
                                ? "timestamp=" + System.currentTimeMillis()
                                : url.encodedQuery().concat("&timestamp=").concat(String.valueOf(System.currentTimeMillis()));
                        String encodeStr = Base64.encodeToString(cryptoConfig.getCipher().encrypt(query), Base64.DEFAULT);
                        // 处理\n
                        encodeStr = encodeStr.trim();
                        // Base64.DEFAULT splits long output into lines, so every CR and LF is
                        // removed before the ciphertext is placed in the URL.
                        encodeStr = Pattern.compile("\r|\n").matcher(encodeStr).replaceAll("");

                        // This removes the plain query text but keeps the '?', so "/p?a=1" becomes
                        // "/p?" followed by the ciphertext, and the signature below covers that
                        // same ciphertext.
                        String urlStr = url.toString().replace(url.encodedQuery(), "");
                        urlStr = urlStr + encodeStr;
                        // 生成签名
                        byte[] signBytes = cryptoConfig.getSigner().sign(encodeStr, cryptoConfig.getSignKey());

                        String signHexString = HexEncoder.encode(signBytes);
                        // X-Data-Raw is removed on every rewrite path except the push_tag and
                        // multipart ones.
                        return old.newBuilder()
                                .addHeader("sign", signHexString)
                                .removeHeader("X-Data-Raw")
                                .tag(old.tag())
                                .url(urlStr)
                                .build();
                    } else {
                        // With no query and no li_tag, nothing is encrypted; the tag is read as
                        // text, and when the untyped tag is absent a String-typed tag is used
                        // instead.
                        String t;
                        if (old.tag() != null) {
                            t = String.valueOf(old.tag());
                        } else {
                            t = "";
                        }
                        if (TextUtils.isEmpty(t)) {
                            t = old.tag(String.class);
                        }
                        // spb_tag requests go out unencrypted with the tag text itself as the sign
                        // header, and any other tag falls through to the fallback at the end.
                        if (TextUtils.equals(t, "spb_tag")) {
                            return old.newBuilder()
                                    .addHeader("sign", t)
                                    .removeHeader("X-Data-Raw")
                                    .tag(t)
                                    .url(url)
                                    .build();
                        }
                    }
                } else {
                    // 设置body
                    RequestBody body = old.body();
                    Charset utf8 = Charset.forName("UTF-8");
                    if (body != null) {
                        MediaType type = body.contentType();
                        if (type != null) {
                            utf8 = type.charset(utf8);
                            // Multipart bodies are returned as they are, with no encryption and no
                            // header changes.
                            if (type.type().equals("multipart")) {
                                return old;
                            }
                        }

                        // 获取发送请求的body参数
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        String requestBodyData = buffer.readString(utf8);
                        requestBodyData = requestBodyData.trim();
                        String decodeStr = URLDecoder.decode(requestBodyData, "utf-8");
                        // A timestamp is added to text that lacks one by replacing its last
                        // character, which assumes a JSON object: {"a":1} becomes
                        // {"a":1,"timestamp":<current millis>}.
                        if (decodeStr != null && decodeStr.length() > 0 && !decodeStr.contains("timestamp")) {
                            decodeStr = decodeStr.substring(0, decodeStr.length() - 1) + ",\"timestamp\":" + System.currentTimeMillis() + "}";
                        }
                        String encodeStr = Base64.encodeToString(cryptoConfig.getCipher().encrypt(decodeStr), Base64.DEFAULT);
                        encodeStr = encodeStr.trim();
                        // The ciphertext is sent as text/plain, and the old Content-Type and
                        // Content-Length headers are removed below so they do not describe the
                        // plain body.
                        RequestBody requestBody = RequestBody.create(mediaType2, encodeStr);
                        byte[] signBytes = cryptoConfig.getSigner().sign(encodeStr, cryptoConfig.getSignKey());
                        String signHexString = HexEncoder.encode(signBytes);
                        Logger.debug("SMIntercept", "encryptRequest: signedHexString = " + signHexString);
                        String t;
                        if (old.tag() != null) {
                            t = String.valueOf(old.tag());
                        } else {
                            t = "";
                        }
                        if (TextUtils.isEmpty(t)) {
                            t = old.tag(String.class);
                        }
                        Request.Builder builder = old.newBuilder()
                                .addHeader("sign", signHexString)
                                .tag(t)
                                .removeHeader("Content-Type")
                                .removeHeader("Content-Length")
                                .removeHeader("X-Data-Raw");
                        // Only POST and PUT get the encrypted body; any other method keeps its
                        // original body but still gets the sign header.
                        if ("POST".equalsIgnoreCase(method)) {
                            builder.post(requestBody);
                        } else if ("PUT".equalsIgnoreCase(method)) {
                            builder.put(requestBody);
                        }
                        return builder.build();
                    }
                }
            } catch (Exception e) {
                Logger.error("SMIntercept", "encryptRequest: error");
            }
            // This runs when no branch above returned, or after an error, and sends the request as
            // it was except that X-Data-Raw is removed.
            return old.newBuilder()
                    .removeHeader("X-Data-Raw")
                    .build();
        }
    }

}

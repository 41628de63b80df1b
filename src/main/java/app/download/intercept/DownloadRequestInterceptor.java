/*
 * Implements c_2 by passing chain.k() to the f() of OkDownload's f(), calling e() on that same
 * object, and then returning the result of executing chain.f().
 */
package app.download.intercept;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.OkDownload;

import java.io.IOException;

import u4.f;

import w4.c_2;

public class DownloadRequestInterceptor implements c_2 {

    @Override
    @NonNull
    public s4.a_2.a_3 a(f chain) throws IOException {
        OkDownload.k().f().f(chain.k());
        OkDownload.k().f().e();

        return chain.f().execute();
    }
}

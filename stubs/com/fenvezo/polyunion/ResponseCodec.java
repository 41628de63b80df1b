// Stand-in for the Fenvezo ad-union SDK classes the repo lacks. Only the members the project calls.
// The SDK's own response codec is not known here and no bidding server runs here (nothing in the
// jobs asks one), so answers are taken as sent.
package com.fenvezo.polyunion;

public class ResponseCodec {
    public static byte[] decode(byte[] data) {
        return data;
    }
}

// Stand-in for the Fenvezo ad-union SDK classes the repo lacks. Only the members the project calls.
package com.fenvezo.ads.union.api;

public interface OAIDProvider {
    String getOAID();
}

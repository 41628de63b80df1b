// Stand-in for the Fenvezo ad-union SDK classes the repo lacks (com.fenvezo.polyunion).
// Only the members the project calls.
package com.fenvezo.polyunion.util;

public enum NativeInterstialAdType { TYPE1, TYPE2 }

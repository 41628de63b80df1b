/*
 * Declares an empty final class with no members or behavior.
 */
package com.tallalix.freemelite.ad.webview;

public final class WebviewPlaceholder {
}

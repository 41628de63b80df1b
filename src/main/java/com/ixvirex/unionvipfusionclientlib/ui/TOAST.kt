package com.ixvirex.unionvipfusionclientlib.ui

/**
 * Messages the phone login screen shows as toasts.
 */
enum class TOAST {
    EMPTY_PHONE_NUMBER,
    INVALIDATE_PHONE_NUMBER,
    LOGIN_ERR,
    LOGIN_SUCCESS,
    LOGIN_PHONE_ERR,
    VERITY_CODE_ERR
}

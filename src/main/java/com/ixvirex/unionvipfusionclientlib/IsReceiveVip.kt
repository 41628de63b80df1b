/*
 * Queries whether a package's VIP was received, requesting remote data first and forwarding the
 * callback from that request's completion lambda.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.requestRemoteData

internal fun isReceiveVip(vipPkg: String,callback: (Int) -> Unit ){
        CommunicationManager.getRemoteConfig().requestRemoteData(
            CommunicationManager.supportState,{
                CommunicationManager.requestIsReceiveVipOf(vipPkg,callback)
            }
        )
    }

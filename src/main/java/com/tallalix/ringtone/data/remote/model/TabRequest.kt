/*
 * Tab request keyed by id, where ps defaults to NETWORK_PAGE_SIZE; the companion holds string id
 * constants.
 */
package com.tallalix.ringtone.data.remote.model

data class TabRequest(val id : String, var px: Int = 0, var ps: Int = NETWORK_PAGE_SIZE, val ct: Int = 0, var channelType: Int = 0, val tInfo: TInfo = TInfo()) {
    companion object {
        const val NETWORK_PAGE_SIZE: Int = 20
        const val AUDIO: String = "324821"
        const val VIDEO: String = "318109"
        /**
         * Holds the same value as VIDEO.
         */
        const val CALL_VIDEO: String = "318109"
    }
}

/*
 * Wraps one row of a sectioned list: a header row carries headerText, a content row carries
 * infoBean, and isHeader reports which kind it is.
 */
package app.mapper

import com.tallalix.freemelite.themeclub.bean.BrowsingHistoryInfoBean
import com.chad.library.adapter.base.entity.SectionEntity

class BrowsingHistoryItem : SectionEntity {
    var infoBean: BrowsingHistoryInfoBean? = null
    var headerText: String? = null
    var header = false

    override val isHeader: Boolean
        get() = header

    /**
     * isHeader is stored as given, so false yields a non-header row whose infoBean is null.
     */
    constructor(isHeader: Boolean, header: String) {
        headerText = header
        this.header = isHeader
    }

    constructor(infoBean: BrowsingHistoryInfoBean) {
        this.infoBean = infoBean
        header = false
    }
}

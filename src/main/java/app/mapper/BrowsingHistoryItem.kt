package app.mapper

import com.tallalix.freemelite.themeclub.bean.BrowsingHistoryInfoBean
import list.ListItem

class BrowsingHistoryItem : ListItem {
    var infoBean: BrowsingHistoryInfoBean? = null
    var headerText: String? = null
    var header = false

    override fun isHeader(): Boolean = header

    /**
     * isHeader is stored as given, so passing false gives a non-header item with no infoBean.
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

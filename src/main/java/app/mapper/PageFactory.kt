/*
 * Builds a Page query, renaming pageTypeId to pageId and pageNum to pageIndex.
 */
package app.mapper

import com.tallalix.freemelite.themeclub.data.model.Page

/**
 * Without paging arguments the result asks for page 1 with 12 items.
 */
fun createPage(
    pageTypeId: String,
    assemblyId: String,
    accountId: String,
    openId: String,
    pageNum: Int = 1,
    pageSize: Int = 12
): Page = Page(
    pageId = pageTypeId,
    assemblyId = assemblyId,
    pageIndex = pageNum,
    pageSize = pageSize,
    accountId = accountId,
    openId = openId
)

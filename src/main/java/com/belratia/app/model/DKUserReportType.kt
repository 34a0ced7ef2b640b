/*
 * Fixed report reasons, each pairing a display title with its type code from 1 to 7.
 */
package com.belratia.app.model

enum class DKUserReportType(val title: String, val type: Int) {
    TYPE_1("低俗色情", 1),
    TYPE_2("涉嫌违法犯罪", 2),
    TYPE_3("内容敏感", 3),
    TYPE_4("涉黑涉赌博", 4),
    TYPE_5("侵害未成年人", 5),
    TYPE_6("抄袭/侵权", 6),
    TYPE_7("其他问题", 7)
}

package com.mibevo.tourism.seller.repository.entity

/**
 * 留言模板：名称与留言项。Sent as is when a template is added or updated, so id and createTime
 * may be null there.
 */
data class LeaveMsgTemplateEntity(
    val id: String? = null,
    val name: String = "",
    val createTime: String? = null,
    val list: List<LeaveMsgEntity> = listOf()
) {
    /**
     * 一条留言：标题、格式（[type]，见 [getTypeStr]）、是否必填；multiline only for text (type 1),
     * withDate only for time (type 6). In an order, content holds the buyer's answer (for type 7
     * an image URL of [size]).
     */
    data class LeaveMsgEntity(
        val id: String = "",
        val title: String = "",
        val type: Int = 0,
        val require: Boolean = false,
        val multiline: Boolean? = null,
        val withDate: Boolean? = null,
        val content: String = "",
        val size: SizeEntity = SizeEntity()
    ) {
        /** 图片尺寸（px），0 when unknown. */
        data class SizeEntity(
            val width: Float = 0f,
            val height: Float = 0f
        )
    }

    companion object {
        /** The name of a field format; "选择格式" for 0 or an unknown type. */
        @JvmStatic
        fun getTypeStr(type: Int): String = when (type) {
            1 -> "文本格式"
            2 -> "数字格式"
            3 -> "手机号"
            4 -> "身份证号"
            5 -> "日期"
            6 -> "时间"
            7 -> "图片"
            8 -> "邮件"
            else -> "选择格式"
        }
    }
}

package com.mibevo.tourism.seller.repository.entity

/**
 * 留言模板: a named list of the fields a buyer fills in when ordering. The same
 * [LeaveMsgEntity] carries a filled-in field of an order, with the buyer's answer in content.
 */
data class LeaveMsgTemplateEntity(
    val id: String? = null,
    val name: String = "",
    val vendorId: String? = null,
    val list: List<LeaveMsgEntity> = listOf()
) {
    /**
     * 留言项: its format is type (see [getTypeStr]); multiline applies to text (1), withDate to
     * time (6). For a picture (7) content is its url and size its pixel size.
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
        data class SizeEntity(
            val width: Float = 0f,
            val height: Float = 0f
        )
    }

    companion object {
        /**
         * The name of a field format; 0, no format chosen, reads as the prompt to choose one.
         */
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

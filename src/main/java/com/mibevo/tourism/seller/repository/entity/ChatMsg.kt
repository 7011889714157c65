/*
 * Turns Tencent IM V2TIMMessage objects into a sealed family of chat message models that a
 * multi-type list adapter can render. convertTIMMessage picks a subclass from the element type.
 * Text is copied directly. Custom payloads are JSON whose customType selects a subclass that Gson
 * decodes. Images get thumbnail, large and original URLs built from the SDK's image list or from a
 * local file. The caller supplies self, avatar, nickName and time, which the converted message
 * keeps in the base class, and itemType then maps each instance, using its self flag for the
 * paired kinds, to one of the view-type constants.
 */
package com.mibevo.tourism.seller.repository.entity

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.File
import java.net.URL
import org.json.JSONObject
import com.google.gson.annotations.SerializedName as c_2
import app.image.optimizeUrl
import app.image.resizeUrl
import com.chad.library.adapter.base.entity.MultiItemEntity as a_2

/**
 * 聊天消息
 * @param self 未设置为null（用于本地消息生成）
 * @param avatar 头像
 * @param nickName 昵称
 * @param time 时间
 */
sealed class ChatMsg(
        var self: Boolean? = null,
        var avatar: String? = null,
        var nickName: String? = null,
        var time: Long = 0
) : a_2 {
    /**
     * View-type codes returned by itemType; send and receive variants differ so the adapter can
     * lay out each side of the conversation separately.
     */
    companion object {
        //发送与接收消息
        const val MSG_SEND_TXT = 11
        const val MSG_SEND_IMAGE = 12
        const val MSG_SEND_GOODS = 13
        /**
         * Receive codes are chosen whenever self is not true, which includes a null self.
         */
        const val MSG_RECEIVE_TXT = 14
        const val MSG_RECEIVE_IMAGE = 15
        const val MSG_RECEIVE_GOODS = 16

        //中间时间
        const val MSG_MIDDLE_TIME = 18

        //欢迎语
        const val MSG_WELCOME = 19

        //常见问题
        const val MSG_QUESTION = 20

        //商品卡片
        const val MSG_SEND_TICKET = 21
        const val MSG_RECEIVE_TICKET = 22


        /**
         * Returns null for element types other than text, custom and image, for an unknown
         * customType, and when custom decoding throws.
         */
        fun convertTIMMessage(msg: V2TIMMessage, self: Boolean, avatar: String, nickName: String, time: Long): ChatMsg? {
            return when (msg.elemType) {
                // A null text becomes an empty string, so a converted TextMsg always holds
                // non-null text.
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> TextMsg(self, avatar, nickName, time, msg.textElem.text
                        ?: "")
                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> try {
                    // The custom payload bytes are decoded with the platform default charset and
                    // then parsed as a JSON object shaped like
                    // {"customType":"good","data":"{...}"}.
                    val customStr = String(msg.customElem.data)
                    val customObj = JSONObject(customStr)
                    // optString returns an empty string for a missing key, so a payload without
                    // customType falls to the else branch and yields null.
                    when (customObj.optString("customType")) {
                        "question" -> Gson().fromJson(customObj.optString("data"), QuestionMsg::class.java).apply {
                            // The JSON data carries only the message's own fields, so the sender
                            // and time passed in are written over whatever Gson set for them.
                            this.self = self
                            this.avatar = avatar
                            this.nickName = nickName
                            this.time = time
                        }
                        "good" -> Gson().fromJson(customObj.optString("data"), GoodsMsg::class.java).apply {
                            this.self = self
                            this.avatar = avatar
                            this.nickName = nickName
                            this.time = time
                        }
                        "ticket" -> Gson().fromJson(customObj.optString("data"), TicketMsg::class.java).apply {
                            this.self = self
                            this.avatar = avatar
                            this.nickName = nickName
                            this.time = time
                        }
                        else -> null
                    }
                } catch (e: Exception) {
                    // Any failure here, such as malformed JSON or Gson returning null before apply
                    // runs, lands in this catch, and the message becomes null instead of reaching
                    // the list.
                    e.printStackTrace()
                    null
                }
                V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                    // 图片类型：1 缩略图，2 大图，0 原图
                    val thumbImage = msg.imageElem.imageList.find { it.type == 1 }
                    val largeImage = msg.imageElem.imageList.find { it.type == 2 }
                    val originalImage = msg.imageElem.imageList.find { it.type == 0 }

                    // For a myqcloud.com URL, the query is stripped and a processing query with
                    // width 198, height 198 and webp format is appended. Other hosts go through
                    // resizeUrl instead. A missing type-1 entry gives an empty string.
                    val thumbnailUrl = thumbImage?.run {
                        if (url.contains("myqcloud.com")) {
                            "${getPureImageUrl(url)}?imageView2/3/w/198/h/198/format/webp/q/75"
                        } else resizeUrl(url, 198f, 198f) ?: ""
                    } ?: ""

                    // When the SDK reports a local path that still exists on disk, a file URL is
                    // used in place of any remote large image.
                    var largeUrl = if (msg.imageElem.path?.isNotEmpty() == true && File(msg.imageElem.path).exists())
                        "file://${msg.imageElem.path}"
                    else largeImage?.run {
                        if (url.contains("myqcloud.com")) {
                            "${getPureImageUrl(url)}?imageView2/3/w/720/h/720/format/webp"
                        } else resizeUrl(url, 720f, 720f) ?: ""
                    } ?: ""
                    // This uses the same local-file check as the large image, so both URLs point
                    // at the same file when it exists.
                    val originalUrl = if (msg.imageElem.path?.isNotEmpty() == true && File(msg.imageElem.path).exists())
                        "file://${msg.imageElem.path}"
                    else originalImage?.run {
                        if (url.contains("myqcloud.com")) {
                            "${getPureImageUrl(url)}?imageView2/format/webp"
                        } else optimizeUrl(url)
                    } ?: ""

                    // Missing image entries give zero sizes; for example, with no type-2 entry,
                    // largeWidth and largeHeight are both 0.
                    ImageMsg(
                            self, avatar, nickName, time,
                            thumbnailUrl = thumbnailUrl,
                            thumbnailWidth = thumbImage?.width ?: 0,
                            thumbnailHeight = thumbImage?.height ?: 0,
                            largeUrl = largeUrl,
                            largeWidth = largeImage?.width ?: 0,
                            largeHeight = largeImage?.height ?: 0,
                            originalUrl = originalUrl,
                            originalWidth = originalImage?.width ?: 0,
                            originalHeight = originalImage?.height ?: 0
                    )
                }
                else -> null
            }
        }

        private fun getPureImageUrl(url: String): String {
            val urlObj = URL(url)
            return "${urlObj.protocol}://${urlObj.host}${urlObj.path}"
        }
    }

    /**
     * The when covers every sealed subclass. For example, a TextMsg gives 11 when self is true and
     * 14 when it is false. MiddleTimeMsg and QuestionMsg each have one code whatever self holds.
     */
    override val itemType get() = when (this) {
        is TextMsg -> if (self == true) MSG_SEND_TXT else MSG_RECEIVE_TXT
        is ImageMsg -> if (self == true) MSG_SEND_IMAGE else MSG_RECEIVE_IMAGE
        is GoodsMsg -> if (self == true) MSG_SEND_GOODS else MSG_RECEIVE_GOODS
        is MiddleTimeMsg -> MSG_MIDDLE_TIME
        is QuestionMsg -> MSG_QUESTION
        is TicketMsg -> if (self == true) MSG_SEND_TICKET else MSG_RECEIVE_TICKET
    }


    /**
     * 文本消息
     * @param text 文本
     */
    class TextMsg(
            self: Boolean,
            avatar: String,
            nickName: String,
            time: Long,
            var text: String = ""
    ) : ChatMsg(self, avatar, nickName, time)


    /**
     * 图片消息
     * @param thumbnailUrl 缩略图url
     * @param thumbnailWidth 缩略图宽度
     * @param thumbnailHeight 缩略图高度
     * @param largeUrl 大图url
     * @param largeWidth 大图宽度
     * @param largeHeight 大图高度
     * @param originalUrl 原图url
     * @param originalWidth 原图宽度
     * @param originalHeight 原图高度
     */
    class ImageMsg(
            self: Boolean,
            avatar: String,
            nickName: String,
            time: Long,
            val thumbnailUrl: String = "",
            val thumbnailWidth: Int = 0,
            val thumbnailHeight: Int = 0,
            val largeUrl: String = "",
            val largeWidth: Int = 0,
            val largeHeight: Int = 0,
            val originalUrl: String = "",
            val originalWidth: Int = 0,
            val originalHeight: Int = 0
    ) : ChatMsg(self, avatar, nickName, time)

    /**
     * 商品消息
     * @param vendorSpuId 商品spuid
     * @param vendorSkuId 商品skuid
     * @param goodImgUrl 商品图片url
     * @param goodName 商品名称
     * @param goodPrice 商品价格
     */
    class GoodsMsg(
            self: Boolean?,
            avatar: String?,
            nickName: String?,
            time: Long?,
            @c_2("spuId")
            val vendorSpuId: String = "",
            @c_2("skuId")
            val vendorSkuId: String = "",
            val goodImgUrl: String = "",
            val goodName: String = "",
            val goodPrice: String = ""
    ) : ChatMsg(self, avatar, nickName, time ?: 0)

    /**
     * 订单卡片，自定义消息
     * @param vendorSpuId 商品SPUID
     * @param vendorSkuId 商品SKUID
     * @param goodImgUrl 商品图片
     * @param goodName 商品名
     * @param goodPrice 商品售价
     */
    class TicketMsg(
            self: Boolean?,
            avatar: String?,
            nickName: String?,
            time: Long?,
            @c_2("spuId")
            val vendorSpuId: String = "",
            @c_2("skuId")
            val vendorSkuId: String = "",
            val goodImgUrl: String = "",
            val goodName: String = "",
            val goodPrice: String = ""
    ) : ChatMsg(self, avatar, nickName, time ?: 0)

    /**
     * 常见问题，自定义消息
     * @param id id
     * @param question 问题
     */
    class QuestionMsg(
            self: Boolean?,
            avatar: String?,
            nickName: String?,
            time: Long?,
            val id: String,
            val question: String
    ) : ChatMsg(self, avatar, nickName, time ?: 0)

    /**
     * 中间时间
     * @param visibleTime 显示时间
     */
    class MiddleTimeMsg(
            val visibleTime: String?
    ) : ChatMsg()
}

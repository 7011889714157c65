/*
 * Builds an order line from the order's create time, formatted from millis, followed by its tag.
 * The tag is painted with one of five GradientTagSpan styles, picked by the first keyword the tag
 * contains. A tag that matches no keyword is left off the line.
 */
package com.mibevo.tourism.seller.utils

import android.text.SpannableString
import android.text.Spanned
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import common.getOutDateAndTime
import common.toTimeMillis
import app.ui.text.GradientTagSpan

object OrderTextFormatter {

    // 拼团标签
    private val groupBuyTagStyle = GradientTagSpan(
        0f, 4f, 12f, 5f, 0f,
        -1,
        -1263553,
        -1263553,
        2f,
        true
    )

    // 自提标签
    private val selfPickupTagStyle = GradientTagSpan(
        0f, 4f, 12f, 5f, 0f,
        -1,
        -16722825,
        -16722825,
        2f,
        true
    )

    // 配送标签
    private val deliveryTagStyle = GradientTagSpan(
        0f, 4f, 12f, 5f, 0f,
        -1,
        -12332069,
        -12332069,
        2f,
        true
    )

    // 退款标签
    private val refundTagStyle = GradientTagSpan(
        0f, 4f, 12f, 5f, 0f,
        -1,
        -13142794,
        -13142794,
        2f,
        true
    )

    // 预售标签
    private val presaleTagStyle = GradientTagSpan(
        0f, 4f, 12f, 5f, 0f,
        -1,
        -442296,
        -442296,
        2f,
        true
    )

    /**
     * 构建订单时间及标签文本
     *
     * @param createTime 订单创建时间
     * @param orderTag 订单标签文本（如：拼团、自提等）
     * @return 格式化后的文本，标签部分带有对应样式
     */
    fun buildOrderTagText(
        createTime: String,
        orderTag: String
    ): CharSequence {
        // 根据标签类型选择样式
        val style = when {
            // Branches are tried from top to bottom, so a tag such as 自提拼团 gets the self-pickup
            // style and never the group-buy one.
            orderTag.contains("自提") -> {
                // The span covers just the tag: with an 11-character time and the tag 拼团, length
                // is 13 and the span runs from 11 to 13. The exclusive bounds keep text added at
                // either edge unstyled.
                SpannableString(getOutDateAndTime(createTime.toTimeMillis()) + orderTag).apply {
                    setSpan(
                        selfPickupTagStyle,
                        length - orderTag.length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The delivery and refund keywords come from string resources and are looked up on
            // every call.
            orderTag.contains(AppContextHolder.context.getString(R.string.tag_send_by_ship)) -> {
                SpannableString(getOutDateAndTime(createTime.toTimeMillis()) + orderTag).apply {
                    setSpan(
                        deliveryTagStyle,
                        length - orderTag.length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            orderTag.contains(AppContextHolder.context.getString(R.string.refunding)) -> {
                SpannableString(getOutDateAndTime(createTime.toTimeMillis()) + orderTag).apply {
                    setSpan(
                        refundTagStyle,
                        length - orderTag.length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            orderTag.contains("拼团") -> {
                SpannableString(getOutDateAndTime(createTime.toTimeMillis()) + orderTag).apply {
                    setSpan(
                        groupBuyTagStyle,
                        length - orderTag.length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            orderTag.contains("预售") -> {
                SpannableString(getOutDateAndTime(createTime.toTimeMillis()) + orderTag).apply {
                    setSpan(
                        presaleTagStyle,
                        length - orderTag.length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // 其他标签只显示时间
            else -> {
                // This branch returns a plain String that carries no span.
                getOutDateAndTime(createTime.toTimeMillis())
            }
        }

        return style
    }

}

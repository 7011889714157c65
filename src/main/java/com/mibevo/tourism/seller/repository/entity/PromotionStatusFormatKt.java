/*
 * Maps a numeric promotion status to a status-format singleton.
 */
package com.mibevo.tourism.seller.repository.entity;

public final class PromotionStatusFormatKt {

    public static final PromotionStatusFormat getPromotionStatusStr(int status) {
        if (status == 0) {
            return PromotionStatusFormat.PendingStatus.INSTANCE;
        }
        if (status == 1) {
            return PromotionStatusFormat.RunningStatus.INSTANCE;
        }
        // Both this branch and the final return give OverStatus, so 2 and any value other than 0
        // or 1, such as -1 or 5, all read as over.
        if (status != 2) {
            return PromotionStatusFormat.OverStatus.INSTANCE;
        }
        return PromotionStatusFormat.OverStatus.INSTANCE;
    }
}

/*
 * Declares a JPush JCommonService subclass that adds no members of its own.
 */
package com.mibevo.tourism.seller.utils.push.jpush;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.jpush.android.service.JCommonService;

@StabilityInferred(parameters = 0)
public final class JpushService extends JCommonService {
}

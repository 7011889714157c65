package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Stand-in for BGAQRCode's ZXingView (com.github.bingoogolapple.BGAQRCode-Android:zxing:1.3.8,
 * served by no registry here): the zxing flavour of {@link QRCodeView}. The hints map is keyed by
 * zxing's DecodeHintType in the library; zxing is not on the build's class path, so any key is taken.
 */
public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(BarcodeType barcodeType, Map<Object, Object> hintMap) {
        // Nothing is decoded here (see QRCodeView), so the types and hints change nothing.
    }
}

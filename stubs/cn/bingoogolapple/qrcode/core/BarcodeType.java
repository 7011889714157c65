package cn.bingoogolapple.qrcode.core;

/**
 * Stand-in for BGAQRCode's BarcodeType (com.github.bingoogolapple.BGAQRCode-Android:zxing:1.3.8,
 * served by no registry here): which codes the scanner looks for.
 */
public enum BarcodeType {
    ALL
}

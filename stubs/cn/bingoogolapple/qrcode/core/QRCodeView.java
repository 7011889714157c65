package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BGAQRCode's QRCodeView (com.github.bingoogolapple.BGAQRCode-Android:zxing:1.3.8,
 * served by no registry here). The Robolectric host has no camera and the build has no decoder
 * (com.google.zxing:core is not on its class path), so this view only draws the scan box: the
 * camera and flashlight calls do nothing, spotting finds nothing, and decoding a picture reports
 * that no code was found ({@code onScanQRCodeSuccess(null)}, as the library does for a picture
 * without code). What the camera would see is handed in by {@link #present(String)} (the host's
 * part: a test, or the start command's {@code scan:CODE} step): each view spotting then reports it.
 */
public abstract class QRCodeView extends RelativeLayout {

    /** Told of what the scanner finds. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final List<QRCodeView> SPOTTING = new ArrayList<>();

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate delegate;
    private boolean showScanRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getResources().getDisplayMetrics()));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The square scan box, for QR codes. */
    public void changeToScanQRCodeStyle() {
        showScanRect = true;
        invalidate();
    }

    public void startSpot() {
        if (!SPOTTING.contains(this)) SPOTTING.add(this);
    }

    /** A code held before the camera: each view spotting reports it, as the library does once decoded. */
    public static void present(String code) {
        for (QRCodeView view : new ArrayList<>(SPOTTING)) {
            // One code per spotting, as in the library: the page spots again when it wants more.
            SPOTTING.remove(view);
            view.post(() -> {
                if (view.delegate != null) view.delegate.onScanQRCodeSuccess(code);
            });
        }
    }

    public void startSpotAndShowRect() {
        showScanRect = true;
        startSpot();
        invalidate();
    }

    public void stopCamera() {
        SPOTTING.remove(this);
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    /** Reports on the main thread what the picture at {@code picturePath} holds: no code here. */
    public void decodeQRCode(String picturePath) {
        post(() -> {
            if (delegate != null) delegate.onScanQRCodeSuccess(null);
        });
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showScanRect) return;
        float size = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        canvas.drawRect(left, top, left + size, top + size, boxPaint);
    }
}

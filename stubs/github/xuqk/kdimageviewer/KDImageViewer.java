package github.xuqk.kdimageviewer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for KDImageViewer (com.github.XuQK:KDImageViewer, JitPack, served by no registry here):
 * shows a list of image URLs full screen over a container, one page each, with a page indicator;
 * a tap on an image closes it. Images are loaded by the {@link LoaderFactory} with the
 * {@link Placeholder}'s drawable; the view provider (the library's shared-element source) is kept
 * but there is no transition.
 */
public class KDImageViewer {
    private Context context;
    private Placeholder placeholder;
    private LoaderFactory loaderFactory;
    private ImageViewProvider imageViewProvider;
    private PageChangeListener pageChangeListener;
    private Indicator indicator;
    private FrameLayout overlay;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPlaceholder(Placeholder placeholder) {
        this.placeholder = placeholder;
    }

    public void setImageLoaderFactory(LoaderFactory loaderFactory) {
        this.loaderFactory = loaderFactory;
    }

    public void setImageViewProvider(ImageViewProvider provider) {
        this.imageViewProvider = provider;
    }

    public void setPageChangeListener(PageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /** The page indicator, made on first use; null until a context is set. */
    public Indicator currentIndicator() {
        if (indicator == null && context != null) {
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setTextSize(16);
            indicator = new Indicator(text);
        }
        return indicator;
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    /** Shows the images over container, starting at index. */
    public void showImages(ViewGroup container, List<String> urls, int index) {
        if (isShowing()) return;
        Context ctx = context != null ? context : container.getContext();
        if (context == null) context = ctx;
        List<String> images = new ArrayList<>(urls);
        overlay = new FrameLayout(container.getContext());
        overlay.setBackgroundColor(Color.BLACK);
        overlay.setClickable(true);
        ViewPager pager = new ViewPager(container.getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int position) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Drawable drawable = placeholder != null ? placeholder.drawable(parent.getContext()) : null;
                image.setImageDrawable(drawable);
                if (loaderFactory != null) loaderFactory.load(image, images.get(position), drawable);
                image.setOnClickListener(v -> dismiss());
                parent.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
                parent.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) pageChangeListener.onPageChanged(position);
            }
        });
        pager.setCurrentItem(index, false);
        overlay.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Indicator current = currentIndicator();
        if (current != null) {
            if (current.getView().getParent() != null) {
                ((ViewGroup) current.getView().getParent()).removeView(current.getView());
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (40 * ctx.getResources().getDisplayMetrics().density);
            overlay.addView(current.getView(), params);
        }
        container.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Closes the viewer. */
    public void dismiss() {
        if (isShowing()) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }

    /** Sets the listener told the image view and the page shown after each page change. */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = position -> listener.onPageChange(
                imageViewProvider != null ? imageViewProvider.provide(position) : null, position);
    }

    /** Sets the loader of the images. */
    public void setImageLoader(LoaderFactory loader) {
        this.loaderFactory = loader;
    }

    /** The page indicator ({@link #currentIndicator()}). */
    public Indicator getIndicator() {
        return currentIndicator();
    }

    /** {@link #showImages} under its other name. */
    public void show(ViewGroup container, List<String> urls, int index) {
        showImages(container, urls, index);
    }

    /** Closes the viewer when it is showing: true when the back press was used so. */
    public boolean handleBackPressed() {
        if (!isShowing()) return false;
        dismiss();
        return true;
    }

    /** Told the image view (null when unknown) and the page shown after each page change. */
    public interface OnPageChangeListener {
        void onPageChange(View view, int position);
    }

    /** The drawable shown while an image loads. */
    public interface Placeholder {
        Drawable drawable(Context context);
    }

    /** Loads an image URL into a page. */
    public interface LoaderFactory {
        void load(ImageView imageView, String url, Drawable placeholder);
    }

    /** The view of the list an image opened from, by page. */
    public interface ImageViewProvider {
        View provide(int index);
    }

    /** Told the page shown after each page change. */
    public interface PageChangeListener {
        void onPageChanged(int position);
    }

    /** The page indicator of the viewer. */
    public static class Indicator {
        private final View view;

        public Indicator(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}

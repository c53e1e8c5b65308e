// Stand-in for frescoimageviewer (com.github.stfalcon:frescoimageviewer, not served): shows the
// given images full screen, one page each, side by side to swipe through, starting at the chosen
// one. Images load through Fresco (served), from the string the formatter makes of each item (its
// toString() without a formatter). Back closes the viewer.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Pages here are plain drawee views with no pinch-to-zoom, swipe-to-dismiss, overlay or background
 * settings, all of which the library offers.
 */
public class ImageViewer {

    /** Turns one item into the address of its image. */
    public interface Formatter<T> {
        String format(T t);
    }

    private final Builder<?> builder;

    private ImageViewer(Builder<?> builder) {
        this.builder = builder;
    }

    void show() {
        Context context = builder.context;
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return builder.images.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView image = new SimpleDraweeView(context);
                image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                image.setImageURI(Uri.parse(builder.urlAt(position)));
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        pager.setCurrentItem(builder.startPosition);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pager);
        dialog.show();
    }

    public static class Builder<T> {
        private final Context context;
        private final T[] images;
        private int startPosition;
        private Formatter<T> formatter;

        public Builder(Context context, T[] images) {
            this.context = context;
            this.images = images;
        }

        public Builder<T> setStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public Builder<T> setFormatter(Formatter<T> formatter) {
            this.formatter = formatter;
            return this;
        }

        public ImageViewer show() {
            ImageViewer viewer = new ImageViewer(this);
            viewer.show();
            return viewer;
        }

        private String urlAt(int position) {
            T image = images[position];
            return formatter != null ? formatter.format(image) : String.valueOf(image);
        }
    }
}

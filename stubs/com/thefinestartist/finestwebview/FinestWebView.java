// Stand-in for the FinestWebView library (not served by any registry here): only the members this app calls.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import java.io.Serializable;

/** Opens a URL in a {@link FinestWebViewActivity}, set up through {@link Builder}. */
public class FinestWebView {

    /** The settings a Builder collects; the activity reads them from its intent. */
    static class Options implements Serializable {
        int theme;
        boolean builtInZoomControls = true;
        boolean displayZoomControls;
        boolean javaScriptEnabled = true;
        boolean mediaPlaybackRequiresUserGesture = true;
        boolean hayada;
        boolean showMenuCopyLink = true;
        boolean showMenuOpenWith = true;
        boolean showMenuShareVia = true;
        boolean showSwipeRefreshLayout = true;
        boolean showIconForward = true;
        boolean disableIconForward;
        int urlSize = 14;
        int swipeRefreshColorRes;
        int progressBarColorRes;
        int dividerHeight;
        boolean gradientDivider = true;
        int animationOpenEnter;
        int animationOpenExit;
        int animationCloseEnter;
        int animationCloseExit;
        String url;
        String data;
    }

    static final String EXTRA_OPTIONS = "FinestWebView.options";

    public static class Builder {

        private final Context context;
        private final Options options = new Options();

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder theme(@StyleRes int theme) {
            options.theme = theme;
            return this;
        }

        public Builder webViewBuiltInZoomControls(boolean enabled) {
            options.builtInZoomControls = enabled;
            return this;
        }

        public Builder webViewDisplayZoomControls(boolean display) {
            options.displayZoomControls = display;
            return this;
        }

        public Builder webViewJavaScriptEnabled(boolean enabled) {
            options.javaScriptEnabled = enabled;
            return this;
        }

        public Builder webViewMediaPlaybackRequiresUserGesture(boolean requires) {
            options.mediaPlaybackRequiresUserGesture = requires;
            return this;
        }

        /** The app's own option: the page is one of its Hayada pages. Kept with the other options. */
        public Builder isHayada(boolean hayada) {
            options.hayada = hayada;
            return this;
        }

        public Builder showMenuCopyLink(boolean show) {
            options.showMenuCopyLink = show;
            return this;
        }

        public Builder showMenuOpenWith(boolean show) {
            options.showMenuOpenWith = show;
            return this;
        }

        public Builder showMenuShareVia(boolean show) {
            options.showMenuShareVia = show;
            return this;
        }

        public Builder showSwipeRefreshLayout(boolean show) {
            options.showSwipeRefreshLayout = show;
            return this;
        }

        public Builder showIconForward(boolean show) {
            options.showIconForward = show;
            return this;
        }

        public Builder disableIconForward(boolean disable) {
            options.disableIconForward = disable;
            return this;
        }

        /** Text size (sp) of the URL shown under the title; 0 hides it. */
        public Builder urlSize(int size) {
            options.urlSize = size;
            return this;
        }

        public Builder swipeRefreshColorRes(@ColorRes int color) {
            options.swipeRefreshColorRes = color;
            return this;
        }

        public Builder progressBarColorRes(@ColorRes int color) {
            options.progressBarColorRes = color;
            return this;
        }

        /** Height in pixels of the line under the toolbar; 0 draws none. */
        public Builder dividerHeight(int height) {
            options.dividerHeight = height;
            return this;
        }

        public Builder gradientDivider(boolean gradient) {
            options.gradientDivider = gradient;
            return this;
        }

        public Builder setCustomAnimations(@AnimRes int openEnter, @AnimRes int openExit,
                                           @AnimRes int closeEnter, @AnimRes int closeExit) {
            options.animationOpenEnter = openEnter;
            options.animationOpenExit = openExit;
            options.animationCloseEnter = closeEnter;
            options.animationCloseExit = closeExit;
            return this;
        }

        public void show(@NonNull String url) {
            show(url, null, FinestWebViewActivity.class);
        }

        /**
         * Opens the given activity class on the URL. When data is not null it is shown as the
         * page's HTML, with the URL as its base.
         */
        public void show(String url, @Nullable String data,
                         @Nullable Class<? extends FinestWebViewActivity> activityClass) {
            options.url = url;
            options.data = data;
            Intent intent = new Intent(context, activityClass != null ? activityClass : FinestWebViewActivity.class);
            intent.putExtra(EXTRA_OPTIONS, options);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            if (context instanceof Activity && (options.animationOpenEnter != 0 || options.animationOpenExit != 0)) {
                ((Activity) context).overridePendingTransition(options.animationOpenEnter, options.animationOpenExit);
            }
        }
    }
}

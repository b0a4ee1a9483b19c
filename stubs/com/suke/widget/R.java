// Stand-in for the build-generated R of the switch-button library (no jar holds it): its own symbols, plus the
// id.scrollView its callers read; every value is the app's own R value.
package com.suke.widget;

public final class R {

    public static final class attr {
        public static final int sb_background = qa.ooredoo.android.R.attr.sb_background;
        public static final int sb_border_width = qa.ooredoo.android.R.attr.sb_border_width;
        public static final int sb_button_color = qa.ooredoo.android.R.attr.sb_button_color;
        public static final int sb_checked = qa.ooredoo.android.R.attr.sb_checked;
        public static final int sb_checked_color = qa.ooredoo.android.R.attr.sb_checked_color;
        public static final int sb_checkline_color = qa.ooredoo.android.R.attr.sb_checkline_color;
        public static final int sb_checkline_width = qa.ooredoo.android.R.attr.sb_checkline_width;
        public static final int sb_effect_duration = qa.ooredoo.android.R.attr.sb_effect_duration;
        public static final int sb_enable_effect = qa.ooredoo.android.R.attr.sb_enable_effect;
        public static final int sb_shadow_color = qa.ooredoo.android.R.attr.sb_shadow_color;
        public static final int sb_shadow_effect = qa.ooredoo.android.R.attr.sb_shadow_effect;
        public static final int sb_shadow_offset = qa.ooredoo.android.R.attr.sb_shadow_offset;
        public static final int sb_shadow_radius = qa.ooredoo.android.R.attr.sb_shadow_radius;
        public static final int sb_show_indicator = qa.ooredoo.android.R.attr.sb_show_indicator;
        public static final int sb_uncheck_color = qa.ooredoo.android.R.attr.sb_uncheck_color;
        public static final int sb_uncheckcircle_color = qa.ooredoo.android.R.attr.sb_uncheckcircle_color;
        public static final int sb_uncheckcircle_radius = qa.ooredoo.android.R.attr.sb_uncheckcircle_radius;
        public static final int sb_uncheckcircle_width = qa.ooredoo.android.R.attr.sb_uncheckcircle_width;
    }

    public static final class id {
        public static final int scrollView = qa.ooredoo.android.R.id.scrollView;
    }

    public static final class styleable {
        public static final int[] SwitchButton = qa.ooredoo.android.R.styleable.SwitchButton;
        public static final int SwitchButton_sb_background = qa.ooredoo.android.R.styleable.SwitchButton_sb_background;
        public static final int SwitchButton_sb_border_width = qa.ooredoo.android.R.styleable.SwitchButton_sb_border_width;
        public static final int SwitchButton_sb_button_color = qa.ooredoo.android.R.styleable.SwitchButton_sb_button_color;
        public static final int SwitchButton_sb_checked = qa.ooredoo.android.R.styleable.SwitchButton_sb_checked;
        public static final int SwitchButton_sb_checked_color = qa.ooredoo.android.R.styleable.SwitchButton_sb_checked_color;
        public static final int SwitchButton_sb_checkline_color = qa.ooredoo.android.R.styleable.SwitchButton_sb_checkline_color;
        public static final int SwitchButton_sb_checkline_width = qa.ooredoo.android.R.styleable.SwitchButton_sb_checkline_width;
        public static final int SwitchButton_sb_effect_duration = qa.ooredoo.android.R.styleable.SwitchButton_sb_effect_duration;
        public static final int SwitchButton_sb_enable_effect = qa.ooredoo.android.R.styleable.SwitchButton_sb_enable_effect;
        public static final int SwitchButton_sb_shadow_color = qa.ooredoo.android.R.styleable.SwitchButton_sb_shadow_color;
        public static final int SwitchButton_sb_shadow_effect = qa.ooredoo.android.R.styleable.SwitchButton_sb_shadow_effect;
        public static final int SwitchButton_sb_shadow_offset = qa.ooredoo.android.R.styleable.SwitchButton_sb_shadow_offset;
        public static final int SwitchButton_sb_shadow_radius = qa.ooredoo.android.R.styleable.SwitchButton_sb_shadow_radius;
        public static final int SwitchButton_sb_show_indicator = qa.ooredoo.android.R.styleable.SwitchButton_sb_show_indicator;
        public static final int SwitchButton_sb_uncheck_color = qa.ooredoo.android.R.styleable.SwitchButton_sb_uncheck_color;
        public static final int SwitchButton_sb_uncheckcircle_color = qa.ooredoo.android.R.styleable.SwitchButton_sb_uncheckcircle_color;
        public static final int SwitchButton_sb_uncheckcircle_radius = qa.ooredoo.android.R.styleable.SwitchButton_sb_uncheckcircle_radius;
        public static final int SwitchButton_sb_uncheckcircle_width = qa.ooredoo.android.R.styleable.SwitchButton_sb_uncheckcircle_width;
    }
}

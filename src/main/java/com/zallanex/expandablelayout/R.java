package com.zallanex.expandablelayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int expDuration = 2130969203;
        public static final int expExpandScrollTogether = 2130969204;
        public static final int expWithParentScroll = 2130969205;
        public static final int layoutManager = 2130969447;
        public static final int reverseLayout = 2130969947;
        public static final int spanCount = 2130970110;
        public static final int stackFromEnd = 2130970118;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166262;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131166263;
        public static final int item_touch_helper_swipe_escape_velocity = 2131166264;
        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131363722;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017385;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] ExpandableLayout = { 2130969031, 2130969158, 2130969203, 2130969204, 2130969205, 2130969336 };
        public static final int ExpandableLayout_contentLayout = 0;
        public static final int ExpandableLayout_duration = 1;
        public static final int ExpandableLayout_expDuration = 2;
        public static final int ExpandableLayout_expExpandScrollTogether = 3;
        public static final int ExpandableLayout_expWithParentScroll = 4;
        public static final int ExpandableLayout_headerLayout = 5;
        public static final int[] RecyclerView = { android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969447, 2130969947, 2130970110, 2130970118 };
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }
}

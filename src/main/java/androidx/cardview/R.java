package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public final static int cardBackgroundColor= 2130903173;
        public final static int cardCornerRadius= 2130903174;
        public final static int cardElevation= 2130903175;
        public final static int cardMaxElevation= 2130903177;
        public final static int cardPreventCornerOverlap= 2130903178;
        public final static int cardUseCompatPadding= 2130903179;
        public final static int cardViewStyle= 2130903180;
        public final static int contentPadding= 2130903266;
        public final static int contentPaddingBottom= 2130903267;
        public final static int contentPaddingLeft= 2130903268;
        public final static int contentPaddingRight= 2130903269;
        public final static int contentPaddingTop= 2130903270;
    }

    public static final class color {
        private color() {}
        public final static int cardview_dark_background= 2131034163;
        public final static int cardview_light_background= 2131034164;
        public final static int cardview_shadow_end_color= 2131034165;
        public final static int cardview_shadow_start_color= 2131034166;
    }

    public static final class dimen {
        private dimen() {}
        public final static int cardview_compat_inset_shadow= 2131099764;
        public final static int cardview_default_elevation= 2131099765;
        public final static int cardview_default_radius= 2131099766;
    }

    public static final class style {
        private style() {}
        public final static int Base_CardView= 2131886102;
        public final static int CardView= 2131886339;
        public final static int CardView_Dark= 2131886340;
        public final static int CardView_Light= 2131886341;
    }

    public static final class styleable {
        private styleable() {}
        public final static int[] CardView= { 16843071, 16843072, 2130903173, 2130903174, 2130903175, 2130903177, 2130903178, 2130903179, 2130903266, 2130903267, 2130903268, 2130903269, 2130903270 };
        public final static int CardView_android_minHeight= 1;
        public final static int CardView_android_minWidth= 0;
        public final static int CardView_cardBackgroundColor= 2;
        public final static int CardView_cardCornerRadius= 3;
        public final static int CardView_cardElevation= 4;
        public final static int CardView_cardMaxElevation= 5;
        public final static int CardView_cardPreventCornerOverlap= 6;
        public final static int CardView_cardUseCompatPadding= 7;
        public final static int CardView_contentPadding= 8;
        public final static int CardView_contentPaddingBottom= 9;
        public final static int CardView_contentPaddingLeft= 10;
        public final static int CardView_contentPaddingRight= 11;
        public final static int CardView_contentPaddingTop= 12;
    }
}

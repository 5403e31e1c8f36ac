package com.xy.sdk;

public final class R {
    private R(){}
    public static final class anim {
        public static final int translate_in_back = 2130772086;
        public static final int translate_in_go = 2130772087;
        public static final int translate_out_back = 2130772088;
        public static final int translate_out_go = 2130772089;
        private anim() {
        }
    }

    public static final class drawable {
        public static final int xy_anim_rotate = 2131232713;
        public static final int xy_anim_shake = 2131232714;
        public static final int xy_bg_rotate = 2131232715;
        public static final int xy_rotate_01 = 2131232716;
        public static final int xy_rotate_02 = 2131232717;
        public static final int xy_rotate_03 = 2131232718;
        public static final int xy_rotate_04 = 2131232719;
        public static final int xy_shake_one = 2131232720;
        public static final int xy_shake_two = 2131232721;
        public static final int ic_menu_back = 2131231231;
        public static final int ic_menu_close = 2131231232;
        public static final int ic_menu_forward = 2131231233;
        public static final int ic_menu_refresh = 2131231234;
        private drawable() {}
    }

    public static final class xml {
        public static final int file_paths = 2132082691;
        private xml() {
        }
    }

    public static final class layout {
        public static final int landing_page_layout = 2131559438;
        private layout() {
        }
    }

    public static final class ViewId {
        public static final int action_back = 2131361867;
        public static final int action_close = 2131361875;
        public static final int action_forward = 2131361879;
        public static final int action_refresh = 2131361886;
        public static final int root_layout = 2131365174;
        private ViewId(){}
    }
    public static final class menu {
        public static final int menu = 2131623937;
        private menu() {
        }
    }


    public static final class string {
        public static final int xy_sdk_landing_page_back = 2131888164;
        public static final int xy_sdk_landing_page_close = 2131888165;
        public static final int xy_sdk_landing_page_forward = 2131888166;
        public static final int xy_sdk_landing_page_refresh = 2131888167;
        private string() {
        }
    }
    public static final class style {
        public static final int Theme_MainActivity = 2131952157;
        private style(){}
    }
}

package com.torleza;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int about_dis=0x7f020000;
        public static final int about_img=0x7f020001;
        public static final int about_main=0x7f020002;
        public static final int app_icon=0x7f020003;
        public static final int back_icon=0x7f020004;
        public static final int background=0x7f020005;
        public static final int btn_audio=0x7f020006;
        public static final int btn_emmotion=0x7f020007;
        public static final int btn_jokes=0x7f020008;
        public static final int btn_story=0x7f020009;
        public static final int btn_text_pic_sms=0x7f02000a;
        public static final int btn_txt_qutate=0x7f02000b;
        public static final int btn_video=0x7f02000c;
        public static final int btn_wllapaper=0x7f02000d;
        public static final int clear=0x7f02000e;
        public static final int copy_icon=0x7f02000f;
        public static final int favorate_img=0x7f020010;
        public static final int favorite_dis=0x7f020011;
        public static final int friends_dis=0x7f020012;
        public static final int friends_img=0x7f020013;
        public static final int good_morning_dis=0x7f020014;
        public static final int good_morning_img=0x7f020015;
        public static final int good_night_dis=0x7f020016;
        public static final int good_night_img=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int joke_dis=0x7f020019;
        public static final int joke_img=0x7f02001a;
        public static final int love_dis=0x7f02001b;
        public static final int love_img=0x7f02001c;
        public static final int msg_screen_titlebar=0x7f02001d;
        public static final int msg_text_background=0x7f02001e;
        public static final int msg_titlebar_side_icon=0x7f02001f;
        public static final int msg_top_titlebar_icon=0x7f020020;
        public static final int next_icon=0x7f020021;
        public static final int picture_dis=0x7f020022;
        public static final int piture_img=0x7f020023;
        public static final int piture_text=0x7f020024;
        public static final int piture_text_dis=0x7f020025;
        public static final int ringtone_dis=0x7f020026;
        public static final int sad_dis=0x7f020027;
        public static final int sad_img=0x7f020028;
        public static final int share_icon=0x7f020029;
        public static final int title_bar=0x7f02002a;
    }
    public static final class id {
        public static final int action_settings=0x7f080023;
        public static final int adView=0x7f08000c;
        public static final int button1=0x7f080000;
        public static final int button2=0x7f080002;
        public static final int button3=0x7f080001;
        public static final int button4=0x7f080003;
        public static final int button5=0x7f080004;
        public static final int button6=0x7f080005;
        public static final int button7=0x7f080006;
        public static final int button8=0x7f080007;
        public static final int button9=0x7f080008;
        public static final int cancel=0x7f080014;
        public static final int clear=0x7f080015;
        public static final int frameLayout1=0x7f080009;
        public static final int frameLayout11=0x7f080017;
        public static final int getsign=0x7f080016;
        public static final int imageView1=0x7f08001e;
        public static final int imageView2=0x7f08001f;
        public static final int imageView3=0x7f080020;
        public static final int imageView4=0x7f08000b;
        public static final int layout_bottom=0x7f08001d;
        public static final int linearLayout=0x7f080012;
        public static final int linear_bottom=0x7f080013;
        public static final int listView1=0x7f080022;
        public static final int scrollView1=0x7f080018;
        public static final int tableLayout1=0x7f08000d;
        public static final int tableRow1=0x7f08000e;
        public static final int tableRow2=0x7f08001b;
        public static final int tableRow3=0x7f080011;
        public static final int tableRow4=0x7f08001c;
        public static final int textSwitcher=0x7f080021;
        public static final int textView1=0x7f08000a;
        public static final int textView2=0x7f08000f;
        public static final int textView3=0x7f080019;
        public static final int textView4=0x7f08001a;
        public static final int yourName=0x7f080010;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int demo_design=0x7f030001;
        public static final int main_about=0x7f030002;
        public static final int main_demo=0x7f030003;
        public static final int main_sms_list=0x7f030004;
        public static final int manage_row=0x7f030005;
        public static final int pic_category_row=0x7f030006;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int external_dir=0x7f050003;
        public static final int hello_world=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}

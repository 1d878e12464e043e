package com.galvitor.soft.alloc;

public final class R {
    public static final class anim {
        public static final int anim=0x7f040000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int anim0=0x7f020000;
        public static final int anim1=0x7f020001;
        public static final int anim2=0x7f020002;
        public static final int anim3=0x7f020003;
        public static final int ans=0x7f020004;
        public static final int ans_o=0x7f020005;
        public static final int ans_x=0x7f020006;
        public static final int back_2=0x7f020007;
        public static final int back_3=0x7f020008;
        public static final int back_wood1=0x7f020009;
        public static final int button=0x7f02000a;
        public static final int button1=0x7f02000b;
        public static final int button_color=0x7f02000c;
        public static final int combo=0x7f02000d;
        public static final int combo1=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int icon=0x7f020010;
        public static final int line=0x7f020011;
        public static final int maru=0x7f020012;
        public static final int numeric=0x7f020013;
        public static final int ranking=0x7f020014;
        public static final int result_button=0x7f020015;
        public static final int result_button1=0x7f020016;
        public static final int result_title=0x7f020017;
        public static final int result_title1=0x7f020018;
        public static final int result_title2=0x7f020019;
        public static final int result_title3=0x7f02001a;
        public static final int result_title4=0x7f02001b;
        public static final int resultwall=0x7f02001c;
        public static final int time_plus=0x7f02001d;
        public static final int top=0x7f02001e;
        public static final int watch=0x7f02001f;
    }
    public static final class id {
        public static final int act_main_layout=0x7f09000c;
        public static final int action_settings=0x7f090039;
        public static final int anim_image0=0x7f090025;
        public static final int anim_image1=0x7f090024;
        public static final int anim_image2=0x7f090023;
        public static final int anim_image3=0x7f090022;
        public static final int ans_panel_ng=0x7f090017;
        public static final int ans_panel_ok=0x7f090015;
        public static final int framedayo=0x7f09000e;
        public static final int gamefeat_button=0x7f09001c;
        public static final int imageView1=0x7f090026;
        public static final int include1=0x7f090016;
        public static final int input_button1=0x7f09002e;
        public static final int input_button2=0x7f09002f;
        public static final int input_button3=0x7f090030;
        public static final int input_button4=0x7f09002b;
        public static final int input_button5=0x7f09002c;
        public static final int input_button6=0x7f09002d;
        public static final int input_button7=0x7f090028;
        public static final int input_button8=0x7f090029;
        public static final int input_button9=0x7f09002a;
        public static final int input_clear_button=0x7f090031;
        public static final int linearLayout1=0x7f090003;
        public static final int linearLayout2=0x7f090013;
        public static final int linearLayout3=0x7f090012;
        public static final int main_answer=0x7f090007;
        public static final int main_calc_line=0x7f09000d;
        public static final int main_calc_mark=0x7f090005;
        public static final int main_combo_count=0x7f090014;
        public static final int main_grid_mark_panel=0x7f09000b;
        public static final int main_grid_num_panel=0x7f09000a;
        public static final int main_numeric1=0x7f090004;
        public static final int main_numeric2=0x7f090006;
        public static final int main_progress=0x7f090011;
        public static final int main_score=0x7f090002;
        public static final int main_top_layout=0x7f090000;
        public static final int main_watch_img=0x7f09000f;
        public static final int nend=0x7f090019;
        public static final int pager=0x7f090033;
        public static final int pager_title_strip=0x7f090034;
        public static final int progressBar1=0x7f090001;
        public static final int ranking_image=0x7f09001f;
        public static final int ranking_text=0x7f090020;
        public static final int result_button_line=0x7f09001a;
        public static final int result_buttton=0x7f09001b;
        public static final int result_combo=0x7f09001e;
        public static final int result_score=0x7f09001d;
        public static final int row_button=0x7f090027;
        public static final int switch_activity=0x7f090032;
        public static final int textView7=0x7f090008;
        public static final int textView8=0x7f090009;
        public static final int time_plus=0x7f090010;
        public static final int top_layout_view=0x7f090021;
        public static final int user_button=0x7f090038;
        public static final int user_comment_edit=0x7f090037;
        public static final int user_comment_text=0x7f090036;
        public static final int user_name_edit=0x7f090035;
        public static final int user_name_text=0x7f090018;
    }
    public static final class layout {
        public static final int activity_extention=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_result=0x7f030002;
        public static final int activity_top=0x7f030003;
        public static final int anim_frame=0x7f030004;
        public static final int ans_ng=0x7f030005;
        public static final int ans_ok=0x7f030006;
        public static final int grid_pain_row=0x7f030007;
        public static final int input_panel=0x7f030008;
        public static final int mode_normal=0x7f030009;
        public static final int switch_mode_line=0x7f03000a;
        public static final int switch_mode_swipe=0x7f03000b;
        public static final int user=0x7f03000c;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}

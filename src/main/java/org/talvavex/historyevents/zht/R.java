package org.talvavex.historyevents.zht;

public final class R {
    public static final class anim {
        public static final int umeng_xp_fade_in=0x7f040000;
        public static final int umeng_xp_fade_out=0x7f040001;
        public static final int umeng_xp_large_gallery_in=0x7f040002;
        public static final int umeng_xp_progressbar=0x7f040003;
        public static final int umeng_xp_push_down_out=0x7f040004;
        public static final int umeng_xp_push_up_in=0x7f040005;
        public static final int umeng_xp_push_up_out=0x7f040006;
        public static final int umeng_xp_slide_in_from_bottom=0x7f040007;
        public static final int umeng_xp_slide_in_from_left=0x7f040008;
        public static final int umeng_xp_slide_in_from_right=0x7f040009;
        public static final int umeng_xp_slide_in_from_top=0x7f04000a;
        public static final int umeng_xp_slide_out_from_bottom=0x7f04000b;
        public static final int umeng_xp_slide_out_from_left=0x7f04000c;
        public static final int umeng_xp_slide_out_from_right=0x7f04000d;
        public static final int umeng_xp_slide_out_from_top=0x7f04000e;
        public static final int umeng_xp_zoom_in=0x7f04000f;
        public static final int umeng_xp_zoom_out=0x7f040010;
    }

    public static final class array {
        public static final int config_default_book_index_xml_list=0x7f060000;
        public static final int config_zidian_packages=0x7f060001;
        public static final int config_chengyu_packages=0x7f060002;
        public static final int search_types=0x7f060003;
        public static final int search_type_names=0x7f060004;
        public static final int search_type_descs=0x7f060005;
        public static final int more_apps=0x7f060006;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int list_item_color=0x7f070002;
        public static final int normal_background_color=0x7f070000;
        public static final int list_tag_item_color=0x7f070003;
        public static final int list_tag_background_color=0x7f070004;
        public static final int normal_color=0x7f070001;
        public static final int color_gray=0x7f070006;
        public static final int no_color=0x7f070005;
        public static final int black=0x7f070007;
        public static final int divider_color=0x7f070008;
        public static final int link_color=0x7f070009;
        public static final int action_back_color=0x7f07000a;
        public static final int action_back_no_color=0x7f07000b;
    }

    public static final class dimen {
        public static final int normal_padding=0x7f080000;
        public static final int normal_font_size=0x7f080001;
        public static final int padding_small=0x7f080002;
        public static final int padding_medium=0x7f080003;
        public static final int padding_large=0x7f080004;
        public static final int padding_list_item=0x7f080005;
    }

    public static final class drawable {
        public static final int apps=0x7f020000;
        public static final int indicator=0x7f020001;
        public static final int left_circle=0x7f020002;
        public static final int left_selector=0x7f020003;
        public static final int list_circle=0x7f020004;
        public static final int list_selector=0x7f020005;
        public static final int logo=0x7f020006;
        public static final int mm_text_bg_trans=0x7f020007;
        public static final int more=0x7f020008;
        public static final int show_head_toast_bg=0x7f020009;
        public static final int splash=0x7f02000a;
        public static final int title_bar_shape=0x7f02000b;
        public static final int umeng_common_gradient_green=0x7f02000c;
        public static final int umeng_common_gradient_orange=0x7f02000d;
        public static final int umeng_common_gradient_red=0x7f02000e;
    }

    public static final class id {
        public static final int default_listitem_subtitle=0x7f0a0001;
        public static final int default_listitem_title=0x7f0a0000;
        public static final int default_listitem_indicator=0x7f0a0002;
        public static final int display_ad=0x7f0a0003;
        public static final int display_viewpager=0x7f0a0004;
        public static final int display_action_box=0x7f0a0005;
        public static final int display_list_btn=0x7f0a0006;
        public static final int display_left_btn=0x7f0a0007;
        public static final int font_setting_title=0x7f0a0008;
        public static final int font_setting_radiogroup=0x7f0a0009;
        public static final int font_setting_small=0x7f0a000a;
        public static final int font_setting_middle=0x7f0a000b;
        public static final int font_setting_large=0x7f0a000c;
        public static final int font_setting_xlarge=0x7f0a000d;
        public static final int html_titlebar=0x7f0a000e;
        public static final int html_webview=0x7f0a000f;
        public static final int list_item_name=0x7f0a0010;
        public static final int list_tag_item_name=0x7f0a0011;
        public static final int main_titlebar=0x7f0a0012;
        public static final int main_listview=0x7f0a0013;
        public static final int main_sidebar=0x7f0a0014;
        public static final int main_app_link_image=0x7f0a0015;
        public static final int moreapps_titlebar=0x7f0a0016;
        public static final int moreapps_listview=0x7f0a0017;
        public static final int morefunction_titlebar=0x7f0a0018;
        public static final int morefunction_listview=0x7f0a0019;
        public static final int splashText=0x7f0a001a;
        public static final int theme_setting_title=0x7f0a001b;
        public static final int theme_setting_radiogroup=0x7f0a001c;
        public static final int theme_setting_default=0x7f0a001d;
        public static final int theme_setting_night=0x7f0a001e;
        public static final int title_bar=0x7f0a001f;
        public static final int title_bar_title=0x7f0a0020;
        public static final int title_bar_right_btn=0x7f0a0021;
    }

    public static final class layout {
        public static final int default_listitem=0x7f030000;
        public static final int display_activity=0x7f030001;
        public static final int font_setting_listitem=0x7f030002;
        public static final int html_activity=0x7f030003;
        public static final int list_item=0x7f030004;
        public static final int list_position=0x7f030005;
        public static final int list_tag_item=0x7f030006;
        public static final int main_activity=0x7f030007;
        public static final int more_apps=0x7f030008;
        public static final int more_function=0x7f030009;
        public static final int splash=0x7f03000a;
        public static final int theme_setting_listitem=0x7f03000b;
        public static final int title_bar=0x7f03000c;
    }

    public static final class string {
        public static final int app_name=0x7f05000e;
        public static final int general_title=0x7f05000f;
        public static final int setting_fontsize=0x7f050010;
        public static final int setting_fontsize_summary=0x7f050011;
        public static final int store_not_found=0x7f050012;
        public static final int splash_title=0x7f050013;
        public static final int setting_more_app_title=0x7f050014;
        public static final int setting_more_app_summary=0x7f050015;
        public static final int setting_help=0x7f050016;
        public static final int setting_help_summary=0x7f050017;
        public static final int setting_rating=0x7f050018;
        public static final int setting_rating_summary=0x7f050019;
        public static final int setting_about=0x7f05001a;
        public static final int setting_about_summary=0x7f05001b;
        public static final int app_not_found=0x7f05001c;
        public static final int request_zidian_install=0x7f05001d;
        public static final int request_chengyu_install=0x7f05001e;
        public static final int install_confirm=0x7f05001f;
        public static final int install_cancel=0x7f050020;
        public static final int no_prev=0x7f050021;
        public static final int no_next=0x7f050022;
        public static final int more=0x7f050024;
        public static final int more_title=0x7f050023;
        public static final int small=0x7f050025;
        public static final int middle=0x7f050026;
        public static final int large=0x7f050027;
        public static final int xlarge=0x7f050028;
        public static final int flip_tip=0x7f050029;
        public static final int setting_indextype=0x7f05002a;
        public static final int setting_theme_summary=0x7f05002b;
        public static final int night_mode=0x7f05002c;
        public static final int default_mode=0x7f05002d;
        public static final int config_content_edition=0x7f050000;
        public static final int config_about_webpage=0x7f050001;
        public static final int config_default_book_dir=0x7f050002;
        public static final int config_default_book_index_html=0x7f050003;
        public static final int config_zidian_action=0x7f050004;
        public static final int config_zidian_package=0x7f050005;
        public static final int config_zidian_pro_package=0x7f050006;
        public static final int config_chengyu_action=0x7f050007;
        public static final int config_chengyu_package=0x7f050008;
        public static final int config_chengyu_pro_package=0x7f050009;
        public static final int config_ad_location=0x7f05000a;
        public static final int config_admob_id=0x7f05000b;
        public static final int config_vpon_id=0x7f05000c;
        public static final int config_default_ad=0x7f05000d;
    }

    public static final class style {
        public static final int ThemeDefault=0x7f090000;
        public static final int ThemeNight=0x7f090001;
        public static final int AppTheme=0x7f090002;
    }
}

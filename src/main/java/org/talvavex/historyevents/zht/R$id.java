package org.talvavex.historyevents.zht;

public final class R$id {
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

package org.talvavex.historyevents.zht;

public final class R$layout {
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

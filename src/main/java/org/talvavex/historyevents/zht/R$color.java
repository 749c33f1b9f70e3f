package org.talvavex.historyevents.zht;

public final class R$color {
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

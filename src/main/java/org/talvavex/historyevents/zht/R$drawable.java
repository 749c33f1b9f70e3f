package org.talvavex.historyevents.zht;

public final class R$drawable {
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

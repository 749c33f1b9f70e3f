package org.talvavex.historyevents.zht;

public final class R$dimen {
    public static final int normal_padding=0x7f080000;
    public static final int normal_font_size=0x7f080001;
    public static final int padding_small=0x7f080002;
    public static final int padding_medium=0x7f080003;
    public static final int padding_large=0x7f080004;
    public static final int padding_list_item=0x7f080005;
}

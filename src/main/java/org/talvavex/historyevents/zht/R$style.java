package org.talvavex.historyevents.zht;

public final class R$style {
    public static final int ThemeDefault=0x7f090000;
    public static final int ThemeNight=0x7f090001;
    public static final int AppTheme=0x7f090002;
}

package org.talvavex.historyevents.zht;

public final class R$array {
    public static final int config_default_book_index_xml_list=0x7f060000;
    public static final int config_zidian_packages=0x7f060001;
    public static final int config_chengyu_packages=0x7f060002;
    public static final int search_types=0x7f060003;
    public static final int search_type_names=0x7f060004;
    public static final int search_type_descs=0x7f060005;
    public static final int more_apps=0x7f060006;
}

/*
 * Lookup from data binding layout tags to layout resource ids, filled once at class load with 35
 * entries. Each key has the form "layout/<name>_0" and maps to the LayoutRes value of the same
 * name, so "layout/fragment_home_0" gives LayoutRes.fragment_home. A tag that is not listed
 * returns null from get.
 */
package app.resources;

import java.util.HashMap;

public abstract class LayoutIds {
    public static final HashMap layoutsByPath;

    static {
        // HashMap rounds capacity 35 up to 64, which gives a resize threshold of 48 at load factor
        // 0.75. All 35 puts therefore fit without rehashing, and more than 48 entries would
        // trigger a resize.
        HashMap map = new HashMap(35);
        layoutsByPath = map;
        // A new layout needs its own put here with the same prefix and the _0 suffix, or lookups
        // by its tag miss.
        map.put("layout/activity_buy_vip_0", LayoutRes.activity_buy_vip);
        map.put("layout/activity_main_0", LayoutRes.activity_main);
        map.put("layout/dialog_doc_action_sheet_0", LayoutRes.dialog_doc_action_sheet);
        map.put("layout/dialog_doc_create_sheet_0", LayoutRes.dialog_doc_create_sheet);
        map.put("layout/dialog_doc_delete_confirm_0", LayoutRes.dialog_doc_delete_confirm);
        map.put("layout/dialog_doc_info_0", LayoutRes.dialog_doc_info);
        map.put("layout/dialog_doc_rename_0", LayoutRes.dialog_doc_rename);
        map.put("layout/dialog_menu_0", LayoutRes.dialog_menu);
        map.put("layout/dialog_template_vip_unlock_0", LayoutRes.dialog_template_vip_unlock);
        map.put("layout/dialog_tip_0", LayoutRes.dialog_tip);
        map.put("layout/fragment_doc_0", LayoutRes.fragment_doc);
        map.put("layout/fragment_edit_0", LayoutRes.fragment_edit);
        map.put("layout/fragment_file_list_0", LayoutRes.fragment_file_list);
        map.put("layout/fragment_home_0", LayoutRes.fragment_home);
        map.put("layout/fragment_image_compress_0", LayoutRes.fragment_image_compress);
        map.put("layout/fragment_image_convert_0", LayoutRes.fragment_image_convert);
        map.put("layout/fragment_image_convert_preview_0", LayoutRes.fragment_image_convert_preview);
        map.put("layout/fragment_mine_0", LayoutRes.fragment_mine);
        map.put("layout/fragment_o_c_r_0", LayoutRes.fragment_o_c_r);
        map.put("layout/fragment_pre_view_0", LayoutRes.fragment_pre_view);
        map.put("layout/fragment_template_0", LayoutRes.fragment_template);
        map.put("layout/fragment_template_excel_0", LayoutRes.fragment_template_excel);
        map.put("layout/fragment_template_list_0", LayoutRes.fragment_template_list);
        map.put("layout/fragment_template_search_0", LayoutRes.fragment_template_search);
        map.put("layout/fragment_water_marker_0", LayoutRes.fragment_water_marker);
        map.put("layout/fragment_web_doc_0", LayoutRes.fragment_web_doc);
        // Keys are plain strings and are matched exactly, so a tag that differs in case or suffix
        // finds nothing.
        map.put("layout/item_doc_date_header_0", LayoutRes.item_doc_date_header);
        map.put("layout/item_doc_record_0", LayoutRes.item_doc_record);
        map.put("layout/item_file_0", LayoutRes.item_file);
        map.put("layout/item_home_template_0", LayoutRes.item_home_template);
        map.put("layout/item_hot_template_0", LayoutRes.item_hot_template);
        map.put("layout/item_template_card_0", LayoutRes.item_template_card);
        map.put("layout/item_template_section_header_0", LayoutRes.item_template_section_header);
        map.put("layout/item_vip_goods_0", LayoutRes.item_vip_goods);
        map.put("layout/view_watermark_editor_overlay_0", LayoutRes.view_watermark_editor_overlay);
    }
}

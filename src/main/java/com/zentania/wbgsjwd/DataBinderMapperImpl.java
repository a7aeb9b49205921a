/*
 * Maps this app's layouts to their binding classes. A static block numbers 35 layout resource ids
 * from 1 to 35, and getDataBinder switches on that number, checks the root view's tag against the
 * expected layout path and builds the matching binding. getLayoutId turns a tag back into an id
 * through LayoutIds, convertBrIdToString names binding ids through BindingKeys, and
 * collectDependencies lists seven further mappers. The numbers in the static block and the case
 * labels must stay in step: a layout missing from the block returns null, and a misnumbered one
 * reaches the wrong case and throws.
 */
package com.zentania.wbgsjwd;

import android.support.v4.media.StringJoins;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingKeys;
import app.resources.LayoutIds;
import app.resources.LayoutRes;

import com.zentania.wbgsjwd.databinding.ActivityBuyVipBindingImpl;
import com.zentania.wbgsjwd.databinding.ActivityMainBindingImpl;
import com.zentania.wbgsjwd.databinding.DialogDocActionSheetBindingImpl;
import com.zentania.wbgsjwd.databinding.DialogDocCreateSheetBindingImpl;
import com.zentania.wbgsjwd.databinding.DialogDocDeleteConfirmBindingImpl;
import com.zentania.wbgsjwd.databinding.DialogDocInfoBindingImpl;
import com.zentania.wbgsjwd.databinding.DialogDocRenameBindingImpl;
import com.zentania.wbgsjwd.databinding.DialogMenuBindingImpl;
import com.zentania.wbgsjwd.databinding.DialogTemplateVipUnlockBindingImpl;
import com.zentania.wbgsjwd.databinding.DialogTipBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentDocBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentEditBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentFileListBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentHomeBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentImageCompressBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentImageConvertBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentImageConvertPreviewBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentMineBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentOCRBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentPreViewBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentTemplateBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentTemplateExcelBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentTemplateListBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentTemplateSearchBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentWaterMarkerBindingImpl;
import com.zentania.wbgsjwd.databinding.FragmentWebDocBindingImpl;
import com.zentania.wbgsjwd.databinding.ItemDocDateHeaderBindingImpl;
import com.zentania.wbgsjwd.databinding.ItemDocRecordBindingImpl;
import com.zentania.wbgsjwd.databinding.ItemFileBindingImpl;
import com.zentania.wbgsjwd.databinding.ItemHomeTemplateBindingImpl;
import com.zentania.wbgsjwd.databinding.ItemHotTemplateBindingImpl;
import com.zentania.wbgsjwd.databinding.ItemTemplateCardBindingImpl;
import com.zentania.wbgsjwd.databinding.ItemTemplateSectionHeaderBindingImpl;
import com.zentania.wbgsjwd.databinding.ItemVipGoodsBindingImpl;
import com.zentania.wbgsjwd.databinding.ViewWatermarkEditorOverlayBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keyed by layout resource id and valued by the case number used in getDataBinder. A missing
    * key gives 0, which no case matches. The capacity of 35 equals the number of entries the
    * static block puts.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(35);

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // Seven mappers, matching the initial capacity. The alipay one in this document returns null
      // for every layout while its tag table is empty.
      ArrayList list = new ArrayList(7);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.valvovik.base.DataBinderMapperImpl());
      list.add(new com.valvovik.commonbase.DataBinderMapperImpl());
      list.add(new com.valvovik.login.qq.DataBinderMapperImpl());
      list.add(new com.valvovik.login.wechat.DataBinderMapperImpl());
      list.add(new com.valvovik.pay.alipay.DataBinderMapperImpl());
      list.add(new com.nopever.viewx.DataBinderMapperImpl());
      return list;
   }

   @Override
   public final String convertBrIdToString(int id) {
      // The result is cast to String, so whatever keyNames holds for the id must be a String or
      // null.
      return (String)BindingKeys.keyNames.get(id);
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // The null-tag check comes first and covers every registered layout. A view inflated without
      // a tag therefore fails here with a RuntimeException, not with the IllegalArgumentException
      // from a case below.
      if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         // Looks the number up a second time. For an unregistered layout it is 0, and control
         // falls through to default.
         switch(layoutIds.get(layoutId)) {
         // Example: a layoutId equal to LayoutRes.activity_buy_vip gives 1 from the static block,
         // so this case runs and accepts only the tag "layout/activity_buy_vip_0".
         case 1:
            // equals is called on the literal, so a tag that is not a String fails the match
            // instead of throwing a ClassCastException.
            if ("layout/activity_buy_vip_0".equals(view.getTag())) {
               return new ActivityBuyVipBindingImpl(bindingComponent, view);
            }

            // A registered layout whose root carries some other tag is an error, not a null
            // result, so a view cannot be bound with another layout's binding class.
            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for activity_buy_vip is invalid. Received: "));
         case 2:
            if ("layout/activity_main_0".equals(view.getTag())) {
               return new ActivityMainBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for activity_main is invalid. Received: "));
         case 3:
            if ("layout/dialog_doc_action_sheet_0".equals(view.getTag())) {
               return new DialogDocActionSheetBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for dialog_doc_action_sheet is invalid. Received: "));
         // Cases 3 to 10 cover the dialog layouts and follow the same pattern: an exact tag match
         // builds the binding, and anything else throws.
         case 4:
            if ("layout/dialog_doc_create_sheet_0".equals(view.getTag())) {
               return new DialogDocCreateSheetBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for dialog_doc_create_sheet is invalid. Received: "));
         case 5:
            if ("layout/dialog_doc_delete_confirm_0".equals(view.getTag())) {
               return new DialogDocDeleteConfirmBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for dialog_doc_delete_confirm is invalid. Received: "));
         case 6:
            if ("layout/dialog_doc_info_0".equals(view.getTag())) {
               return new DialogDocInfoBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for dialog_doc_info is invalid. Received: "));
         case 7:
            if ("layout/dialog_doc_rename_0".equals(view.getTag())) {
               return new DialogDocRenameBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for dialog_doc_rename is invalid. Received: "));
         case 8:
            if ("layout/dialog_menu_0".equals(view.getTag())) {
               return new DialogMenuBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for dialog_menu is invalid. Received: "));
         case 9:
            if ("layout/dialog_template_vip_unlock_0".equals(view.getTag())) {
               return new DialogTemplateVipUnlockBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for dialog_template_vip_unlock is invalid. Received: "));
         case 10:
            if ("layout/dialog_tip_0".equals(view.getTag())) {
               return new DialogTipBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for dialog_tip is invalid. Received: "));
         // Cases 11 to 26 are the fragment layouts, numbered in the same order as their puts in
         // the static block.
         case 11:
            if ("layout/fragment_doc_0".equals(view.getTag())) {
               return new FragmentDocBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_doc is invalid. Received: "));
         case 12:
            if ("layout/fragment_edit_0".equals(view.getTag())) {
               return new FragmentEditBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_edit is invalid. Received: "));
         case 13:
            if ("layout/fragment_file_list_0".equals(view.getTag())) {
               return new FragmentFileListBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_file_list is invalid. Received: "));
         case 14:
            if ("layout/fragment_home_0".equals(view.getTag())) {
               return new FragmentHomeBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_home is invalid. Received: "));
         case 15:
            if ("layout/fragment_image_compress_0".equals(view.getTag())) {
               return new FragmentImageCompressBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_image_compress is invalid. Received: "));
         case 16:
            if ("layout/fragment_image_convert_0".equals(view.getTag())) {
               return new FragmentImageConvertBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_image_convert is invalid. Received: "));
         case 17:
            if ("layout/fragment_image_convert_preview_0".equals(view.getTag())) {
               return new FragmentImageConvertPreviewBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_image_convert_preview is invalid. Received: "));
         case 18:
            if ("layout/fragment_mine_0".equals(view.getTag())) {
               return new FragmentMineBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_mine is invalid. Received: "));
         case 19:
            // The tag has underscores between the letters, as the resource name fragment_o_c_r
            // does. equals compares the whole string, so any other spelling throws.
            if ("layout/fragment_o_c_r_0".equals(view.getTag())) {
               return new FragmentOCRBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_o_c_r is invalid. Received: "));
         case 20:
            // fragment_pre_view is split in two in both the tag and the resource name, so a tag
            // reading fragment_preview would not match.
            if ("layout/fragment_pre_view_0".equals(view.getTag())) {
               return new FragmentPreViewBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_pre_view is invalid. Received: "));
         case 21:
            if ("layout/fragment_template_0".equals(view.getTag())) {
               return new FragmentTemplateBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_template is invalid. Received: "));
         case 22:
            if ("layout/fragment_template_excel_0".equals(view.getTag())) {
               return new FragmentTemplateExcelBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_template_excel is invalid. Received: "));
         case 23:
            if ("layout/fragment_template_list_0".equals(view.getTag())) {
               return new FragmentTemplateListBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_template_list is invalid. Received: "));
         case 24:
            if ("layout/fragment_template_search_0".equals(view.getTag())) {
               return new FragmentTemplateSearchBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_template_search is invalid. Received: "));
         case 25:
            if ("layout/fragment_water_marker_0".equals(view.getTag())) {
               return new FragmentWaterMarkerBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_water_marker is invalid. Received: "));
         case 26:
            if ("layout/fragment_web_doc_0".equals(view.getTag())) {
               return new FragmentWebDocBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for fragment_web_doc is invalid. Received: "));
         // Cases 27 to 34 are the list item layouts, bound the same way as the screens and dialogs
         // above.
         case 27:
            if ("layout/item_doc_date_header_0".equals(view.getTag())) {
               return new ItemDocDateHeaderBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for item_doc_date_header is invalid. Received: "));
         case 28:
            if ("layout/item_doc_record_0".equals(view.getTag())) {
               return new ItemDocRecordBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for item_doc_record is invalid. Received: "));
         case 29:
            if ("layout/item_file_0".equals(view.getTag())) {
               return new ItemFileBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for item_file is invalid. Received: "));
         // item_home_template and item_hot_template, at 30 and 31, differ by only a few letters.
         // Each tag must match its own case, or the call throws.
         case 30:
            if ("layout/item_home_template_0".equals(view.getTag())) {
               return new ItemHomeTemplateBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for item_home_template is invalid. Received: "));
         case 31:
            if ("layout/item_hot_template_0".equals(view.getTag())) {
               return new ItemHotTemplateBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for item_hot_template is invalid. Received: "));
         case 32:
            if ("layout/item_template_card_0".equals(view.getTag())) {
               return new ItemTemplateCardBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for item_template_card is invalid. Received: "));
         case 33:
            if ("layout/item_template_section_header_0".equals(view.getTag())) {
               return new ItemTemplateSectionHeaderBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for item_template_section_header is invalid. Received: "));
         case 34:
            if ("layout/item_vip_goods_0".equals(view.getTag())) {
               return new ItemVipGoodsBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for item_vip_goods is invalid. Received: "));
         // 35 is the highest number the static block assigns, so this is the last layout this
         // mapper can build.
         case 35:
            if ("layout/view_watermark_editor_overlay_0".equals(view.getTag())) {
               return new ViewWatermarkEditorOverlayBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(StringJoins.withValue(view.getTag(), "The tag for view_watermark_editor_overlay is invalid. Received: "));
         // Reached for 0, which means the layout id is not in layoutIds. Returning null tells the
         // caller this mapper has no binding for it.
         default:
            return null;
         }
      }
   }

   @Override
   public final int getLayoutId(String tag) {
      // A null tag gives 0, the same result as a tag missing from the map.
      if (tag == null) {
         return 0;
      } else {
         // The whole tag is used as the key, with no trimming or parsing. The value is cast to
         // Integer, so the map must hold Integer values.
         Integer tmpVal = (Integer)LayoutIds.layoutsByPath.get(tag);
         return tmpVal != null ? tmpVal : 0;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // Only the first view's tag is checked, and a null or empty array skips the check. No case
      // handles a view array here, so the result is null for every layout.
      if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   static {
      // Fills layoutIds once at class load, before any getDataBinder call can use it. The numbers
      // 1 to 35 here are the case labels above.
      layoutIds.put(LayoutRes.activity_buy_vip, 1);
      layoutIds.put(LayoutRes.activity_main, 2);
      layoutIds.put(LayoutRes.dialog_doc_action_sheet, 3);
      layoutIds.put(LayoutRes.dialog_doc_create_sheet, 4);
      layoutIds.put(LayoutRes.dialog_doc_delete_confirm, 5);
      layoutIds.put(LayoutRes.dialog_doc_info, 6);
      layoutIds.put(LayoutRes.dialog_doc_rename, 7);
      layoutIds.put(LayoutRes.dialog_menu, 8);
      layoutIds.put(LayoutRes.dialog_template_vip_unlock, 9);
      layoutIds.put(LayoutRes.dialog_tip, 10);
      layoutIds.put(LayoutRes.fragment_doc, 11);
      layoutIds.put(LayoutRes.fragment_edit, 12);
      layoutIds.put(LayoutRes.fragment_file_list, 13);
      // Example: LayoutRes.fragment_home maps to 14, so getDataBinder for it enters case 14 and
      // needs the tag "layout/fragment_home_0".
      layoutIds.put(LayoutRes.fragment_home, 14);
      layoutIds.put(LayoutRes.fragment_image_compress, 15);
      layoutIds.put(LayoutRes.fragment_image_convert, 16);
      layoutIds.put(LayoutRes.fragment_image_convert_preview, 17);
      layoutIds.put(LayoutRes.fragment_mine, 18);
      layoutIds.put(LayoutRes.fragment_o_c_r, 19);
      layoutIds.put(LayoutRes.fragment_pre_view, 20);
      layoutIds.put(LayoutRes.fragment_template, 21);
      layoutIds.put(LayoutRes.fragment_template_excel, 22);
      layoutIds.put(LayoutRes.fragment_template_list, 23);
      layoutIds.put(LayoutRes.fragment_template_search, 24);
      layoutIds.put(LayoutRes.fragment_water_marker, 25);
      layoutIds.put(LayoutRes.fragment_web_doc, 26);
      // Numbering continues without gaps into the item layouts at 27, matching the case order.
      layoutIds.put(LayoutRes.item_doc_date_header, 27);
      layoutIds.put(LayoutRes.item_doc_record, 28);
      layoutIds.put(LayoutRes.item_file, 29);
      layoutIds.put(LayoutRes.item_home_template, 30);
      layoutIds.put(LayoutRes.item_hot_template, 31);
      layoutIds.put(LayoutRes.item_template_card, 32);
      layoutIds.put(LayoutRes.item_template_section_header, 33);
      layoutIds.put(LayoutRes.item_vip_goods, 34);
      // A new layout needs a put here with the next number, 36, and a matching case in
      // getDataBinder. The SparseIntArray grows past its starting capacity of 35 by itself.
      layoutIds.put(LayoutRes.view_watermark_editor_overlay, 35);
   }
}

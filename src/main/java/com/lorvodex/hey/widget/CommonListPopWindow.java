/*
 * Shows a list in a popup window built from a fixed layout that holds a mask view and a ListView.
 * Callers pick the size through the constructors, supply rows through setAdapter and receive taps
 * as row positions through ItemClickListener. The mask becomes visible when the popup is shown
 * below an anchor, and tapping the mask dismisses the popup.
 */
package com.lorvodex.hey.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow.OnDismissListener;

import com.lorvodex.hey.R;
import com.lorvodex.widgets.commonpopu.FixedPopupWindow;

import app.core.utils.view.ViewUtils;

public final class CommonListPopWindow extends FixedPopupWindow {
   public ListView listView;
   public View maskView;
   /**
    * Optional; when null, row taps are ignored. It is read at tap time, so it can be set after
    * construction.
    */
   public CommonListPopWindow.ItemClickListener itemClickListener;

   public CommonListPopWindow(Context context) {
      super(context);
      View contentView = LayoutInflater.from(context).inflate(R.layout.hey_common_layout_list_popup, null);
      this.setContentView(contentView);
      this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // Focusable plus outside-touchable lets the window take key input and close when touched
      // outside its bounds; the transparent drawable adds no backdrop of its own.
      this.setFocusable(true);
      this.setOutsideTouchable(true);
      this.maskView = contentView.findViewById(R.id.popMaskView);
      this.listView = (ListView)contentView.findViewById(R.id.contentListView);
      ListView list = this.listView;
      if (list != null) {
         list.setOnItemClickListener(new OnItemClickListener() {
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               CommonListPopWindow.ItemClickListener listener = CommonListPopWindow.this.itemClickListener;
               if (listener != null) {
                  // Only the position is forwarded; parent, view and id are dropped, so the
                  // listener must map the position back to the adapter's data.
                  listener.onItemClick(position);
               }

            }
         });
      }

      View mask = this.maskView;
      if (mask != null) {
         mask.setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
               CommonListPopWindow.this.dismiss();
            }
         });
      }

   }

   /**
    * Width and height apply to the window itself, in pixels or the LayoutParams size constants.
    */
   public CommonListPopWindow(Context context, int width, int height) {
      this(context);
      this.setWidth(width);
      this.setHeight(height);
   }

   /**
    * listHeight sets only the inner ListView's height, so the list can be shorter than the window.
    * The params object is changed in place and then set again so the new height is applied.
    */
   public CommonListPopWindow(Context context, int width, int height, int listHeight) {
      this(context, width, height);
      LayoutParams layoutParams = this.listView != null ? this.listView.getLayoutParams() : null;
      if (layoutParams != null) {
         layoutParams.height = listHeight;
      }

      if (this.listView != null) {
         this.listView.setLayoutParams(layoutParams);
      }

   }

   public final void setAdapter(BaseAdapter adapter) {
      if (this.listView != null) {
         this.listView.setAdapter(adapter);
      }

   }

   public final void setItemClickListener(CommonListPopWindow.ItemClickListener listener) {
      this.itemClickListener = listener;
   }

   @Override
   public void setOnDismissListener(OnDismissListener onDismissListener) {
      // The mask is hidden at the moment a listener is registered, not when the window later
      // closes; the listener itself is passed to the superclass unchanged.
      super.setOnDismissListener(onDismissListener);
      if (this.maskView != null) {
         ViewUtils.hide(this.maskView);
      }

   }

   @Override
   public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
      // The mask is made visible after the superclass shows the window, and only through this
      // four-argument overload.
      super.showAsDropDown(anchor, xoff, yoff, gravity);
      if (this.maskView != null) {
         ViewUtils.show(this.maskView);
      }

   }

   public interface ItemClickListener {
      void onItemClick(int position);
   }
}

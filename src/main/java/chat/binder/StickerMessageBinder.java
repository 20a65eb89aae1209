/*
 * Fills a sticker holder's view the same way image messages are filled, but with a smaller box and
 * no corner rounding. It uses the local file or the remote link, a request box derived from the
 * stored size, a small-cache load, the stored aspect ratio and a loading placeholder. The box is
 * 90x90dp by default. Otherwise the long side is 160dp and the short side stays at roughly 90dp or
 * more.
 */
package chat.binder;

import com.lorvodex.chatbase.bean.MsgImageBean;
import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.im.R;
import com.lorvodex.im.ui.adapter.viewholder.ChatStickerItemHolder;
import com.lorvodex.widgets.XYImageView;

import java.io.File;

import app.core.image.ImageRequest;
import com.facebook.drawee.drawable.ScalingUtils;
import lib.app.utils.screen.ScreenUtils2;

public final class StickerMessageBinder {

   public static final void bindStickerMessage(ChatStickerItemHolder $this$bindData, MsgUIData msg) {
      MsgImageBean imageMsg = msg.getImageMsg();
      String imageUrl = new File(imageMsg.getLocalPath()).exists()?"file://" + imageMsg.getLocalPath():imageMsg.getLink();
      int defaultWidth = ScreenUtils2.dpToPx(90.0F);
      int defaultHeight = ScreenUtils2.dpToPx(90.0F);
      int calculatedWidth = defaultWidth;
      int calculatedHeight = defaultHeight;
      float size = (float)imageMsg.getSize().getWidth();
      float size2 = (float)imageMsg.getSize().getHeight();
      // 宽高比限定在 9:16 与 16:9 之间，长边为 160dp
      if(size2 != 0.0F && size != 0.0F && imageUrl.length() > 0) {
         float ratio = size / size2;
         // Ratios at or beyond 16:9 are clamped to a 160x90dp box, and those at or below 9:16 to
         // 90x160dp.
         if(ratio >= 1.7777778F) {
            calculatedHeight = ScreenUtils2.dpToPx(90.0F);
            calculatedWidth = ScreenUtils2.dpToPx(160.0F);
         } else if(ratio <= 0.5625F) {
            calculatedWidth = ScreenUtils2.dpToPx(90.0F);
            calculatedHeight = ScreenUtils2.dpToPx(160.0F);
         } else if(ratio > 0.5625F && ratio < 1.0F) {
            // Between 9:16 and 1, the height is 160dp and the width is scaled in pixels. For
            // example, 600x800 gives ratio 0.75, so the width is about 120dp.
            calculatedHeight = ScreenUtils2.dpToPx(160.0F);
            calculatedWidth = (int)(size * (float)calculatedHeight / size2);
         } else {
            // From ratio 1 up to 16:9, the width is 160dp and the height is width divided by
            // ratio: 1200x900 gives 120dp, and a square gives 160x160dp. The int cast truncates.
            calculatedWidth = ScreenUtils2.dpToPx(160.0F);
            calculatedHeight = (int)(size2 * (float)calculatedWidth / size);
         }
      }

      XYImageView image = $this$bindData.getChatStickerView();
      // 504 为未传参数的默认值掩码
      ImageRequest request = new ImageRequest(imageUrl, calculatedWidth, calculatedHeight, null, 0, 0, null, 0, 0.0F, 504, null);
      image.loadImage(request, com.facebook.imagepipeline.request.ImageRequest.CacheChoice.SMALL);
      // A zero size falls back to the 90x90dp default ratio.
      image.setAspectRatio(size != 0.0F && size2 != 0.0F ? size / size2 : (float)calculatedWidth / (float)calculatedHeight);
      image.getHierarchy().setPlaceholderImage(image.getContext().getDrawable(R.drawable.im_loading_anim_rorate), ScalingUtils.ScaleType.CENTER_INSIDE);
   }
}

/*
 * Fills an image-message holder's image view. It uses a local file URL when the stored local path
 * exists and otherwise the remote link, derives a request box from the stored size, loads through
 * the small cache, then sets the aspect ratio, 12dp rounded corners and a loading placeholder. The
 * box and the aspect ratio are computed separately, so an extreme image keeps its stored ratio on
 * the view even when its box is clamped.
 */
package chat.binder;

import com.lorvodex.chatbase.bean.MsgImageBean;
import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.im.R;
import com.lorvodex.im.ui.adapter.viewholder.ChatImageV2ItemHolder;
import com.lorvodex.widgets.XYImageView;

import java.io.File;

import app.core.image.ImageRequest;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import lib.app.utils.screen.ScreenUtils2;

public final class ImageMessageBinder {

   public static final void bindImageMessage(ChatImageV2ItemHolder $this$bindData, MsgUIData msg) {
      RoundingParams imagePlaceHolder = RoundingParams.fromCornersRadii(ScreenUtils2.dpToPx(12.0F), ScreenUtils2.dpToPx(12.0F), ScreenUtils2.dpToPx(12.0F), ScreenUtils2.dpToPx(12.0F));
      MsgImageBean imageMsg = msg.getImageMsg();
      String imageUrl = new File(imageMsg.getLocalPath()).exists()?"file://" + imageMsg.getLocalPath():imageMsg.getLink();
      int defaultWidth = ScreenUtils2.dpToPx(210.0F);
      int defaultHeight = ScreenUtils2.dpToPx(280.0F);
      // The 210x280dp box is kept when either stored side is zero or the URL is empty.
      int calculatedWidth = defaultWidth;
      int calculatedHeight = defaultHeight;
      float size = (float)imageMsg.getSize().getWidth();
      float size2 = (float)imageMsg.getSize().getHeight();
      // 按宽高比缩放，较短一边不小于 80dp
      if(size2 != 0.0F && size != 0.0F && imageUrl.length() > 0) {
         // Wide or moderate images: 1200x800 gives ratio 1.5, so width 210dp and height 140dp.
         // 2000x500 gives ratio 4; 210/4 = 52.5 is raised to 80dp.
         float ratio = size / size2;
         if(ratio >= 0.75F) {
            calculatedWidth = ScreenUtils2.dpToPx(210.0F);
            calculatedHeight = ScreenUtils2.dpToPx(Math.max(210.0F / ratio, 80.0F));
         } else {
            // Tall images: 600x1200 gives ratio 0.5, so height 280dp and width 140dp. At exactly
            // 0.75 both branches give 210x280dp.
            calculatedHeight = ScreenUtils2.dpToPx(280.0F);
            calculatedWidth = ScreenUtils2.dpToPx(Math.max(ratio * 280.0F, 80.0F));
         }
      }

      XYImageView image = $this$bindData.getChatContentImageView();
      // 472 为未传参数的默认值掩码
      ImageRequest request = new ImageRequest(imageUrl, calculatedWidth, calculatedHeight, null, 0, com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel5, null, 0, 0.0F, 472, null);
      image.loadImage(request, com.facebook.imagepipeline.request.ImageRequest.CacheChoice.SMALL);
      // A zero or unknown stored size falls back to the ratio of the computed (default) box.
      image.setAspectRatio(size != 0.0F && size2 != 0.0F ? size / size2 : (float)calculatedWidth / (float)calculatedHeight);
      image.getHierarchy().setRoundingParams(imagePlaceHolder);
      image.getHierarchy().setPlaceholderImage(image.getContext().getDrawable(R.drawable.im_loading_anim_rorate), ScalingUtils.ScaleType.CENTER_INSIDE);
   }
}

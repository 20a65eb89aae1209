/*
 * Fills the color fields of a comment dialog config and of a bottom sheet dialog config from theme
 * color resources, each resolved through ColorUtils.getColor. Both methods take the config as a
 * Kotlin extension receiver. They set it in place and return the same object, so a caller can
 * chain them onto a config.
 */
package app.feed.tracking2;

import com.lorvodex.xhstheme.R;

import comment.dialog.CommentDialogConfig;
import dialog.bottomsheet.BottomSheetDialogConfig;
import app.core.theme.color.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogColorsKt {
    /**
     * Sets these colors: white for the background, input background and panel, gray level 3 for
     * text, gray level 5 for dividers, and navi blue for buttons. A null config fails the
     * parameter check before any setter runs.
     */
    public static final CommentDialogConfig setCommentDialogColor(CommentDialogConfig $this$setCommentDialogColor) {
        Intrinsics.checkParameterIsNotNull($this$setCommentDialogColor, "$this$setCommentDialogColor");
        $this$setCommentDialogColor.setBackgroundColor(ColorUtils.getColor(R.color.xhsTheme_colorWhite));
        $this$setCommentDialogColor.setTextColor(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel3));
        $this$setCommentDialogColor.setInputBackgroundColor(ColorUtils.getColor(R.color.xhsTheme_colorWhite));
        $this$setCommentDialogColor.setDividerColor(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel5));
        $this$setCommentDialogColor.setPanelColor(ColorUtils.getColor(R.color.xhsTheme_colorWhite));
        $this$setCommentDialogColor.setButtonColor(ColorUtils.getColor(R.color.xhsTheme_colorNaviBlue));
        return $this$setCommentDialogColor;
    }

    /**
     * Uses the same palette as the comment dialog but has no input background. The blue goes into
     * a one-element tab color array instead of a button color.
     */
    public static final BottomSheetDialogConfig setBottomSheetDialogColor(BottomSheetDialogConfig $this$setBottomSheetDialogColor) {
        Intrinsics.checkParameterIsNotNull($this$setBottomSheetDialogColor, "$this$setBottomSheetDialogColor");
        $this$setBottomSheetDialogColor.setTextColor(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel3));
        $this$setBottomSheetDialogColor.setBackgroundColor(ColorUtils.getColor(R.color.xhsTheme_colorWhite));
        $this$setBottomSheetDialogColor.setDividerColor(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel5));
        $this$setBottomSheetDialogColor.setPanelColor(ColorUtils.getColor(R.color.xhsTheme_colorWhite));
        $this$setBottomSheetDialogColor.setTabColors(new int[]{ColorUtils.getColor(R.color.xhsTheme_colorNaviBlue)});
        return $this$setBottomSheetDialogColor;
    }
}

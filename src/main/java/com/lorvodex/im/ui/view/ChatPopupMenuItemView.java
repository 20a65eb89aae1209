/*
 * One row of a popup menu: it inflates a layout holding a name label and a divider, and bind fills
 * them from a ChatBottomConfig. initViews runs in the constructor and stores rootView, itemName
 * and itemDivider. bind reads those fields and throws an uninitialized-property exception when one
 * is null. Padding depends on the row's place in the menu, so only the outer rows get vertical
 * space.
 */
package com.lorvodex.im.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.entities.chat.ChatBottomConfig;
import com.lorvodex.im.R;

import kotlin.jvm.internal.Intrinsics;

import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;
import app.core.theme.color.ColorUtils;

public final class ChatPopupMenuItemView extends RelativeLayout {
    public View rootView;

    public TextView itemName;

    public View itemDivider;

    public ChatPopupMenuItemView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ChatPopupMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatPopupMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        initViews();
    }

    public final void initViews() {
        // When inflate is given a root and attachToRoot is true, it returns that root. rootView is
        // therefore this view itself, and the background and padding set in bind apply to the
        // whole row.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.im_chat_popup_menu_item, this, true);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026up_menu_item, this, true)");
        rootView = view;
        if (rootView != null) {
            View itemNameView = rootView.findViewById(R.id.menu_item_name);
            Intrinsics.checkExpressionValueIsNotNull(itemNameView, "mRootView.findViewById(R.id.menu_item_name)");
            itemName = (TextView) itemNameView;
            if (rootView != null) {
                View itemDividerView = rootView.findViewById(R.id.menu_item_divider);
                Intrinsics.checkExpressionValueIsNotNull(itemDividerView, "mRootView.findViewById(R.id.menu_item_divider)");
                itemDivider = itemDividerView;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        }
    }

    public final void bind(ChatBottomConfig bottomConfig, boolean showDivider, boolean isFirstItem, boolean isLastItem) {
        Intrinsics.checkParameterIsNotNull(bottomConfig, "bottomConfig");
        // Because the constructor calls initViews before returning, these fields are set before
        // any caller can reach bind.
        if (itemName != null) {
            itemName.setText(bottomConfig.getContent());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemName");
        }

        if (itemDivider != null) {
            ViewUtils.showIf(itemDivider, showDivider, null, 2, (Object) null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemDivider");
        }

        if (rootView != null) {
            // The selector background is set again on every bind, so a reused row always carries
            // it.
            rootView.setBackground(ColorUtils.getDrawable(R.drawable.im_chat_popup_menu_item_bg_selector));
            // A row that is both first and last is the only item, so it gets 4dp above and below.
            // Horizontal padding is 8dp in every case.
            if (isFirstItem && isLastItem) {
                if (rootView != null) {
                    rootView.setPadding(
                            ScreenUtils2.dp2px(8.0F),
                            ScreenUtils2.dp2px(4.0F),
                            ScreenUtils2.dp2px(8.0F),
                            ScreenUtils2.dp2px(4.0F));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mRootView");
                }
            } else if (isFirstItem) {
                if (rootView != null) {
                    rootView.setPadding(
                            ScreenUtils2.dp2px(8.0F),
                            ScreenUtils2.dp2px(4.0F),
                            ScreenUtils2.dp2px(8.0F),
                            ScreenUtils2.dp2px(0.0F));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mRootView");
                }
            } else if (isLastItem) {
                if (rootView != null) {
                    rootView.setPadding(
                            ScreenUtils2.dp2px(8.0F),
                            ScreenUtils2.dp2px(0.0F),
                            ScreenUtils2.dp2px(8.0F),
                            ScreenUtils2.dp2px(4.0F));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mRootView");
                }
            } else if (rootView != null) {
                rootView.setPadding(
                        ScreenUtils2.dp2px(8.0F),
                        ScreenUtils2.dp2px(0.0F),
                        ScreenUtils2.dp2px(8.0F),
                        ScreenUtils2.dp2px(0.0F));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        }

    }
}

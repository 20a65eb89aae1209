/*
 * Wraps one XYImageView that fills the frame, and routes every way of showing an avatar to the
 * four-argument setAvatar. That method records the user's id and nickname, makes the nickname the
 * content description, and hands the request to the image view. The url forms first build a
 * circular request sized to this view through buildAvatarImage. The static forms take the view
 * plus a mask that can drop the user id, the nickname or the extra before making that same call.
 */
package com.lorvodex.redview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lorvodex.widgets.XYImageView;

import app.core.image.ImageRequest;
import app.core.image.ImageShape;

/**
 * A user's round avatar: a frame around the image. It keeps the id and nickname of the user it
 * shows; the nickname is also its content description.
 */
public class AvatarView extends FrameLayout {

    /**
     * Created once and added as the only child, filling the frame; every load goes to it.
     */
    private final XYImageView imageView;
    private String userId;
    private String nickname;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the image view exists however the view is inflated or
     * built.
     */
    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        imageView = new XYImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The image the avatar is drawn in. */
    public XYImageView getImageView() {
        return imageView;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    /** A round request for the url at this view's laid-out size. */
    public ImageRequest buildAvatarImage(String url) {
        // Width and height are read when this is called, so a request built before layout carries
        // 0 for both. The other arguments are the same for every avatar.
        return new ImageRequest(url, getWidth(), getHeight(), ImageShape.CIRCLE, 0, 0, null, 0, 0f);
    }

    public ImageRequest buildImageInfo(String url) {
        return buildAvatarImage(url);
    }

    public ImageRequest createImageInfo(String url) {
        return buildAvatarImage(url);
    }

    public ImageRequest buildImage(String url) {
        return buildAvatarImage(url);
    }

    /** Shows the request's image for the given user; {@code extra} is passed on to the loader. */
    public void setAvatar(ImageRequest request, String userId, String nickname, Object extra) {
        // The id and nickname are stored before the load starts. The overloads that take no user
        // pass null here, so they clear whatever an earlier call stored.
        this.userId = userId;
        this.nickname = nickname;
        setContentDescription(nickname);
        imageView.loadImage(request, extra);
    }

    public void setAvatar(ImageRequest request, String userId, String nickname) {
        setAvatar(request, userId, nickname, null);
    }

    public void setAvatar(ImageRequest request) {
        setAvatar(request, null, null, null);
    }

    /**
     * Sizes the request from the current layout through buildAvatarImage, then clears the stored
     * user the same way the request-only form does.
     */
    public void setAvatar(String url) {
        setAvatar(buildAvatarImage(url));
    }

    public void setAvatarImage(ImageRequest request) {
        setAvatar(request);
    }

    public void setAvatarImage(ImageRequest request, String userId, String nickname) {
        setAvatar(request, userId, nickname, null);
    }

    public void setAvatarImage(String url) {
        setAvatar(url);
    }

    public void setImage(ImageRequest request) {
        setAvatar(request);
    }

    public void setImage(String url) {
        setAvatar(url);
    }

    /**
     * The defaults form of {@link #setAvatar(ImageRequest, String, String, Object)}: bits 1, 2 and 3
     * of mask drop the user id, the nickname and the extra.
     */
    public static void setAvatar(AvatarView view, ImageRequest request, String userId, String nickname, Object extra,
                                 int mask, Object marker) {
        // Example: mask 6 sets bits 1 and 2, so the id and nickname become null and only the extra
        // is kept. Bit 0 has no effect, and the request is always passed on.
        view.setAvatar(request, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : nickname,
                (mask & 8) != 0 ? null : extra);
    }

    /**
     * This and each static form below go through the static setAvatar, so they all read the mask
     * the same way.
     */
    public static void setAvatar$default(AvatarView view, ImageRequest request, String userId, String nickname,
                                         Object extra, int mask, Object marker) {
        setAvatar(view, request, userId, nickname, extra, mask, marker);
    }

    public static void loadAvatar(AvatarView view, ImageRequest request, String userId, String nickname, Object extra,
                                  int mask, Object marker) {
        setAvatar(view, request, userId, nickname, extra, mask, marker);
    }

    public static void loadAvatar$default(AvatarView view, ImageRequest request, String userId, String nickname,
                                          Object extra, int mask, Object marker) {
        setAvatar(view, request, userId, nickname, extra, mask, marker);
    }

    public static void setAvatarImage(AvatarView view, ImageRequest request, String userId, String nickname,
                                      Object extra, int mask, Object marker) {
        setAvatar(view, request, userId, nickname, extra, mask, marker);
    }

    public static void bindAvatar$default(AvatarView view, ImageRequest request, String userId, String nickname,
                                          Object extra, int mask, Object marker) {
        setAvatar(view, request, userId, nickname, extra, mask, marker);
    }

    public static void loadImage$default(AvatarView view, ImageRequest request, String userId, String nickname,
                                         Object extra, int mask, Object marker) {
        setAvatar(view, request, userId, nickname, extra, mask, marker);
    }

    public static void load(AvatarView view, ImageRequest request, String userId, String nickname, Object extra,
                            int mask, Object marker) {
        setAvatar(view, request, userId, nickname, extra, mask, marker);
    }
}

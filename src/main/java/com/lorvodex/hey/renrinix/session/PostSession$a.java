/*
 * A Gson TypeToken that keeps the full ArrayList<FloatStickerBean> type for deserializing JSON
 * lists.
 */
package com.lorvodex.hey.renrinix.session;

import com.google.gson.reflect.TypeToken;
import com.lorvodex.hey.heylist.bean.HeyDetailBean;

import java.util.ArrayList;

public final class PostSession$a extends TypeToken<ArrayList<HeyDetailBean.FloatStickerBean>> {
}

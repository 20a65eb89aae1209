/*
 * Records the full generic type, an ArrayList of FloatStickerBean, so Gson can deserialize such
 * lists despite type erasure.
 */
package com.lorvodex.hey.renrinix.service

import com.google.gson.reflect.TypeToken
import com.lorvodex.hey.heylist.bean.HeyDetailBean

import java.util.ArrayList

class FloatStickerListToken : TypeToken<ArrayList<HeyDetailBean.FloatStickerBean>>()

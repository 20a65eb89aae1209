package com.lorvodex.hey.heylist

import com.google.gson.reflect.TypeToken
import com.lorvodex.hey.heylist.bean.HeyDetailBean

// 浮动贴纸列表的类型令牌
class FloatStickerTypeToken : TypeToken<ArrayList<HeyDetailBean.FloatStickerBean>>()

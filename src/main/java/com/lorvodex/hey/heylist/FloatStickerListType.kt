package com.lorvodex.hey.heylist

import com.google.gson.reflect.TypeToken
import com.lorvodex.hey.heylist.bean.HeyDetailBean

// 获取浮动贴纸列表类型
class FloatStickerListType : TypeToken<ArrayList<HeyDetailBean.FloatStickerBean>>()

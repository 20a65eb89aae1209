package com.lorvodex.chatbase.bean

/** A chat rule as the IM server answers it (nothing of it is read by the app's code). */
class ChatCommonBean

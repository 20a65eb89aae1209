/*
 * Gson type token carrying the generic type List<ChatBottomConfig> for deserialization.
 */
package app.chat.group.manage

import com.google.gson.reflect.TypeToken
import com.lorvodex.entities.chat.ChatBottomConfig

internal class ChatBottomConfigListToken : TypeToken<List<ChatBottomConfig>>()

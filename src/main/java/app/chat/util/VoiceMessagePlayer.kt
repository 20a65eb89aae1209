/*
 * Plays a list of voice messages one after another through AudioPlayer and writes each message's
 * voice state into the ChatViewModel list and the message database. setPlaylist loads a list and
 * moves to ATTACH. play starts the current item and moves to PLAYING. CompletionListener then
 * moves through the list, calling the callback with false after each item except the last and with
 * true at the end, then sets COMPLETED. playState, currentIndex and playingList are shared between
 * these paths, so play does nothing unless setPlaylist has just put the player in ATTACH.
 */
package app.chat.util

import android.media.AudioManager
import app.modules.media.player.AudioPlayer
import app.modules.media.player.IAudioPlayer
import com.lorvodex.chatbase.bean.MsgUIData
import com.lorvodex.chatbase.manager.MsgDbManager
import com.lorvodex.im.ui.viewmodel.ChatViewModel

// Voice states written here: 2 while a message is playing, 3 once it has been played.
class VoiceMessagePlayer(private val chatViewModel: ChatViewModel) {


    /**
     * ATTACH means a list is loaded and ready; play only starts from this state.
     */
    enum class PlayState {
        ATTACH, PLAYING, COMPLETED
    }

    private val mediaPlayer = AudioPlayer()
    var playingList = ArrayList<MsgUIData>()
        private set
    var currentIndex = 0
    var playState: PlayState? = null
    private var completionCallback: ((Boolean) -> Unit)? = null

    /**
     * Non-null only while a message is actively playing.
     */
    val currentMessage: MsgUIData?
        get() {
            return if (playingList.isEmpty() || currentIndex < 0 || playState != PlayState.PLAYING)
                null
            else
                playingList[currentIndex]
        }

    private fun playUrl(url: String) {
        mediaPlayer.setDataSource(url)
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer.prepare()
        mediaPlayer.start()
    }


    /**
     * Calling this twice in a row while idle in ATTACH does not load the new list; it resets
     * playState to null instead, so play will do nothing. Otherwise the previous current message
     * is marked played, the index goes back to 0 and the list is copied.
     */
    fun setPlaylist(list: List<MsgUIData>) {
        if (playState == PlayState.ATTACH && !mediaPlayer.isPlaying) {
            resetPlayback()
        } else {
            playState = PlayState.ATTACH
            stopIfPlaying(list)
            currentIndex = 0
            playingList = ArrayList(list)
        }
    }

    /**
     * The callback is stored and runs after each item finishes, with false for intermediate items
     * and true after the last.
     */
    fun play(callback: ((Boolean) -> Unit)? = null) {
        if (playingList.isEmpty() || playState != PlayState.ATTACH) {
            return
        }

        completionCallback = callback
        val msg = playingList[currentIndex]
        updateMessages(Pair(msg, 2))
        mediaPlayer.setOnCompletionListener(CompletionListener())
        // reset clears any earlier source before playUrl sets the new one.
        mediaPlayer.reset()
        playUrl(msg.voiceMsg.link)
        playState = PlayState.PLAYING
    }

    inner class CompletionListener : IAudioPlayer.OnCompletionListener {
        override fun onCompletion() {
            // Example with three messages: after item 0 finishes, the index moves to 1, the
            // callback gets false, item 0 is set to 3 and item 1 to 2. After item 2 finishes, the
            // callback gets true and the state becomes COMPLETED.
            val lastMsg = playingList[currentIndex]
            if (currentIndex < playingList.size - 1) {
                currentIndex += 1
                completionCallback?.invoke(false)
                val nextMsg = playingList[currentIndex]
                updateMessages(Pair(lastMsg, 3),
                        Pair(nextMsg, 2))
                mediaPlayer.reset()
                playUrl(nextMsg.voiceMsg.link)
            } else {
                completionCallback?.invoke(true)
                updateMessages(Pair(playingList[currentIndex], 3))
                playState = PlayState.COMPLETED
            }
        }
    }

    private fun stopIfPlaying(list: List<MsgUIData>) {
        if (playingList.isEmpty()) {
            return
        }

        // If the new list starts with the message now selected, as when the same voice message is
        // tapped again, playback stops and the state is reset to null.
        if (playingList.isNotEmpty() && list.firstOrNull()?.msgUUID == playingList[currentIndex].msgUUID) {
            if (mediaPlayer.isPlaying || playState == PlayState.PLAYING) {
                mediaPlayer.pause()
                resetPlayback()
            }
        }
        // The previously selected message is marked played whether or not it was stopped.
        updateMessages(Pair(playingList[currentIndex], 3))
    }

    fun release() {
        // The message is marked played only if audio is actually running when the player is
        // released.
        if (mediaPlayer.isPlaying && playingList.isNotEmpty()) {
            val msg = playingList[currentIndex]
            updateMessages(Pair(msg, 3))
        }
        mediaPlayer.release()
    }

    fun resetPlayback() {
        completionCallback = null
        playState = null
        mediaPlayer.reset()
    }

    /**
     * Each message is looked up by msgUUID in the current list, and that fresh copy is the one
     * updated. Storage is set to 3 for any found message whose list state is not already 3,
     * including when the UI value being applied is 2, so a message counts as played in storage
     * once it starts. Messages not in the list fall back to a copy of the passed item.
     */
    private fun updateMessages(vararg items: Pair<MsgUIData, Int>) {
        val oldListPair = chatViewModel.listLiveData.value
        val oldList = oldListPair?.first
        if (oldList == null) return
        val updateList = items.map {
            val msg = oldList.find { dbData -> dbData.msgUUID == it.first.msgUUID }
            if (msg != null) {
                if (msg.voiceState != 3) {
                    updateVoiceState(msg)
                }
                msg.copy(voiceState = it.second)
            } else {
                it.first.copy(voiceState = it.second)
            }
        }
        chatViewModel.updateMessages(updateList)
    }

    private fun updateVoiceState(data: MsgUIData) {
        // If getInstance returns null, no database write happens.
        MsgDbManager.getInstance()?.updateVoiceState(data.msgUUID, 3)
    }
}

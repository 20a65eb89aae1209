package com.lorvodex.matrix.v2.nns.lottery;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A note's lottery, as GET /api/store/nb/lottery/info answers it (NoteDetailService.getLotteryInfo).
 * Members come in with the callers that read them.
 */
public class LotteryResponse {
    @SerializedName("lottery_id")
    private String lotteryId = "";
    /** 1: joinable, 2: waiting for the draw, 3: winners announced. */
    @SerializedName("lottery_status")
    private int lotteryStatus;
    @SerializedName("has_join_lottery")
    private boolean hasJoinLottery;
    @SerializedName("goods_name")
    private String goodsName = "";
    @SerializedName("lottery_desc")
    private String lotteryDesc = "";
    /** Hex colour without its leading '#'. */
    @SerializedName("banner_bg_color")
    private String bannerBgColor = "";
    @SerializedName("show_notice_dialog")
    private boolean showNoticeDialog;
    @SerializedName("fill_receipt_info_link")
    private String fillReceiptInfoLink = "";
    /** Set by the note page from the note's next step (type 302), not sent by the server. */
    private transient boolean nnsType;
    @SerializedName("note_id")
    private String noteId = "";
    /** The brand user who runs the lottery (the one its follow task follows). */
    @SerializedName("user_id")
    private String userId = "";
    @SerializedName("has_win_lottery")
    private boolean hasWinLottery;
    @SerializedName("lottery_button_text")
    private String lotteryButtonText = "";
    @SerializedName("law_desc")
    private String lawDesc = "";
    @SerializedName("law_link")
    private String lawLink = "";
    @SerializedName("post_note_link")
    private String postNoteLink = "";
    /** The prize's picture (the lottery note's cover). */
    @SerializedName("note_cover_link")
    private String noteCoverLink = "";
    @SerializedName("lottery_tasks")
    private List<Task> lotteryTasks = new ArrayList<>();
    @SerializedName("lottery_winners")
    private List<Winner> lotteryWinners = new ArrayList<>();

    public String getLotteryId() {
        return lotteryId;
    }

    public int getLotteryStatus() {
        return lotteryStatus;
    }

    public boolean getHasJoinLottery() {
        return hasJoinLottery;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getLotteryDesc() {
        return lotteryDesc;
    }

    public String getBannerBgColor() {
        return bannerBgColor;
    }

    public boolean getShowNoticeDialog() {
        return showNoticeDialog;
    }

    public String getFillReceiptInfoLink() {
        return fillReceiptInfoLink;
    }

    public boolean isNnsType() {
        return nnsType;
    }

    public void setNnsType(boolean nnsType) {
        this.nnsType = nnsType;
    }

    public String getNoteId() {
        return noteId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean getHasWinLottery() {
        return hasWinLottery;
    }

    public String getLotteryButtonText() {
        return lotteryButtonText;
    }

    public String getLawDesc() {
        return lawDesc;
    }

    public String getLawLink() {
        return lawLink;
    }

    public String getPostNoteLink() {
        return postNoteLink;
    }

    public String getNoteCoverLink() {
        return noteCoverLink;
    }

    public List<Task> getLotteryTasks() {
        return lotteryTasks;
    }

    public List<Winner> getLotteryWinners() {
        return lotteryWinners;
    }

    /** One task of a lottery: 1 follow the brand, 2 tap (like the note), 3 publish a note. */
    public static class Task {
        private int type;
        private String desc = "";
        @SerializedName("sub_desc")
        private String subDesc = "";
        @SerializedName("is_done")
        private boolean done;
        /** Where the sheet was opened from ("minezo": the follow feed). */
        private String source = "";
        /** The note's position in that feed. */
        @SerializedName("note_position")
        private int notePosition;

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public String getSubDesc() {
            return subDesc;
        }

        public boolean isDone() {
            return done;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        public String getSource() {
            return source;
        }

        public int getNotePosition() {
            return notePosition;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setNotePosition(int notePosition) {
            this.notePosition = notePosition;
        }
    }

    /** A user who won the lottery. */
    public static class Winner {
        @SerializedName("user_id")
        private String userId = "";
        @SerializedName("user_name")
        private String userName = "";
        @SerializedName("user_image_uri")
        private String userImageUri = "";

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserImageUri() {
            return userImageUri;
        }
    }
}

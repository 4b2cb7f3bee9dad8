/*
 * Holds one page of feedback records as Gson maps them from JSON. The outer bean carries the list
 * under the key feedback plus a next_data string. Each nested FeedbackListData carries one message
 * with its author, creation time and optional reply. Both classes keep their fields public, so the
 * getters and setters are only another route to the same storage.
 */
package com.dorromex.baselib.common.feedback.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

public class FeedbackListBean extends BaseBean {
    /**
     * A compile-time constant, so any use elsewhere is inlined as the value 1000.
     */
    public static final int TYPE_FEED_BACK = 1000;

    @SerializedName("feedback")
    public List<FeedbackListData> feedback;
    @SerializedName("next_data")
    public String nextData;

    public List<FeedbackListData> getFeedback() {
        return feedback;
    }

    public void setFeedback(List<FeedbackListData> feedback) {
        this.feedback = feedback;
    }

    public String getNextData() {
        return nextData;
    }

    public void setNextData(String nextData) {
        this.nextData = nextData;
    }

    public static class FeedbackListData extends BaseBean {
        @SerializedName("content")
        public String content;
        /**
         * Times here stay strings exactly as sent; this class does no parsing or time-zone
         * handling.
         */
        @SerializedName("reply_time")
        public String replyTime;
        @SerializedName("reply_msg")
        public String replyMsg;
        @SerializedName("reply_author")
        public String replyAuthor;
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("author")
        public String author;
        public int itemType;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public String getReplyMsg() {
            return replyMsg;
        }

        public void setReplyMsg(String replyMsg) {
            this.replyMsg = replyMsg;
        }

        public String getReplyAuthor() {
            return replyAuthor;
        }

        public void setReplyAuthor(String replyAuthor) {
            this.replyAuthor = replyAuthor;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}

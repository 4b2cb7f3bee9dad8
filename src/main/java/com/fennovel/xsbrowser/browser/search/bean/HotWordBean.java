/*
 * Gson model of the hot-word response: a list under "words", where each entry holds its text under
 * "word" and an integer flag under "is_hot".
 */
package com.fennovel.xsbrowser.browser.search.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

public class HotWordBean extends BaseBean {

    /**
     * The SerializedName keys fix the JSON names, so renaming these Java fields does not change
     * parsing.
     */
    @SerializedName("words")
    public List<Word> words;

    public List<Word> getWords() {
        return words;
    }

    public void setWords(List<Word> words) {
        this.words = words;
    }

    public static class Word extends BaseBean{
        /**
         * Stored as an int, not a boolean, exactly as it appears in the JSON.
         */
        @SerializedName("is_hot")
        public int isHot;
        @SerializedName("word")
        public String word;

        public int getIsHot() {
            return isHot;
        }

        public String getWord() {
            return word;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}

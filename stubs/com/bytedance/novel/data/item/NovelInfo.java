// Stand-in for the novel SDK's book record: id, name, author, and the record as the server's JSON.
package com.bytedance.novel.data.item;

import org.json.JSONException;
import org.json.JSONObject;

public class NovelInfo {
    private final String bookId;
    private final String bookName;
    private final String author;

    public NovelInfo(String bookId, String bookName, String author) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.author = author;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getTitle() {
        return bookName;
    }

    public String getAuthor() {
        return author;
    }

    public String getRawString() {
        try {
            return new JSONObject().put("book_id", bookId).put("book_name", bookName).put("author", author).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}

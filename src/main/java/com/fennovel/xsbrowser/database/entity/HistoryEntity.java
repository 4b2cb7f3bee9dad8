package com.fennovel.xsbrowser.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One searched word. The word is the key, so searching it again only moves its date.
 */
@Entity(tableName = "browser_search_history")
public class HistoryEntity {

	/**
	 * As the primary key this can never be null. The empty default keeps a new instance valid
	 * until setWord is called.
	 */
	@NonNull
	@PrimaryKey
	@ColumnInfo(name = "word")
	public String word = "";
	@ColumnInfo(name = "date")
	public long date;

	@NonNull
	public String getWord() {
		return word;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public void setWord(@NonNull String word) {
		this.word = word;
	}
}

/*
 * Room row for one page visit in browser_web_history, with plain getters and setters over its
 * public columns.
 */
package com.fennovel.xsbrowser.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One visited page; a page visited again gets a row of its own.
 */
@Entity(tableName = "browser_web_history")
public class WebHistoryEntity {

	/**
	 * While the id is 0, Room assigns the next row id on insert, so repeated visits to one URL
	 * never clash.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	public long id;
	@ColumnInfo(name = "title")
	public String title;
	@ColumnInfo(name = "url")
	public String url;
	@ColumnInfo(name = "date")
	public long date;

	public long getDate() {
		return date;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}

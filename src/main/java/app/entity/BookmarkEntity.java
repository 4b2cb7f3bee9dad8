/*
 * Room entity for one row of the browser_bookmark table that Gson can also serialize. Gson uses
 * the names url, title, date and sort_date for the annotated fields, and the Java field names for
 * state, updateDate and id. Identity rests only on id and url: equals and hashCode ignore title,
 * state and every timestamp.
 */
package app.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "browser_bookmark")
public class BookmarkEntity {

	/**
	 * Must be set before equals or hashCode runs, because equals dereferences it.
	 */
	@NonNull
	@SerializedName("url")
	@ColumnInfo(name = "url")
	public String url;
	@SerializedName("title")
	@ColumnInfo(name = "title")
	public String title;
	@SerializedName("date")
	@ColumnInfo(name = "date")
	public long date;
	@SerializedName("sort_date")
	@ColumnInfo(name = "sort_date")
	public long sortDate;
	@ColumnInfo(name = "state")
	public int state;
	@ColumnInfo(name = "update_date")
	public long updateDate;
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	public long id;

	public long getDate() {
		return date;
	}

	public long getId() {
		return id;
	}

	public long getSortDate() {
		return sortDate;
	}

	public int getState() {
		return state;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj == null || BookmarkEntity.class != obj.getClass()) {
			return false;
		} else {
			BookmarkEntity bookmarkEntity = (BookmarkEntity) obj;
			// Two unsaved bookmarks with id 0 and the same url compare equal even when their
			// titles or dates differ.
			return id == bookmarkEntity.id && url.equals(bookmarkEntity.url);
		}

	}

	public long getUpdateDate() {
		return updateDate;
	}

	@NonNull
	public String getUrl() {
		return url;
	}

	public void setDate(long date) {
		this.date = date;
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal bookmarks land in the same
		// hash bucket.
		return Objects.hash(id, url);
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setSortDate(long sortDate) {
		this.sortDate = sortDate;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUpdateDate(long updateDate) {
		this.updateDate = updateDate;
	}

	public void setUrl(@androidx.annotation.NonNull String url) {
		this.url = url;
	}
}

package app.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "browser_ad_block")
public class AdBlockEntity {

	/**
	 * Room assigns the id on insert when it is left at its default of zero.
	 */
	@PrimaryKey(autoGenerate = true)
	@androidx.room.ColumnInfo(name = "id")
	public long id;
	@androidx.room.ColumnInfo(name = "host")
	public String host;
	@ColumnInfo(name = "url")
	public String url;
	@ColumnInfo(name = "src")
	public String src;
	@ColumnInfo(name = "tag")
	public String tag;

	public String getHost() {
		return host;
	}

	public long getId() {
		return id;
	}

	public String getSrc() {
		return src;
	}

	public String getTag() {
		return tag;
	}

	public String getUrl() {
		return url;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setSrc(String src) {
		this.src = src;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}

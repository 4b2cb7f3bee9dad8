package app.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A site the user keeps on the home page. Rows are listed by time, so a later time puts a site
 * further back. The add-button tile is an unsaved entity with addButton set.
 */
@Entity(tableName = "browser_user_website")
public class WebsiteEntity implements Serializable {

	/**
	 * An id of 0 lets Room generate one on insert.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	public long id;
	@ColumnInfo(name = "title")
	public String title;
	@ColumnInfo(name = "url")
	public String url;
	@ColumnInfo(name = "icon_url")
	public String iconUrl;
	/**
	 * This sets the site's place on the home page: a larger time puts it later.
	 */
	@ColumnInfo(name = "time")
	public long time;
	@ColumnInfo(name = "is_remote")
	public int isRemote;
	/**
	 * This is not a column, so rows read back always have it false.
	 */
	@Ignore
	public boolean addButton;

	public boolean isAddButton() {
		return addButton;
	}
}

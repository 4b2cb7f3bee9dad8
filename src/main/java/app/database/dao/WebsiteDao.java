/*
 * Room queries on browser_user_website. getAll and allLive run the same query, oldest time first.
 * The LiveData form emits again whenever the table changes.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.entity.WebsiteEntity;

@Dao
public interface WebsiteDao {

	@Query("SELECT * FROM browser_user_website ORDER BY time ASC")
	List<WebsiteEntity> getAll();

	@Query("SELECT * FROM browser_user_website ORDER BY time ASC")
	LiveData<List<WebsiteEntity>> allLive();

	/**
	 * Counts rows whose title and url both match exactly; zero means no such pair is stored.
	 */
	@Query("SELECT COUNT(*) FROM browser_user_website WHERE title = :title AND url = :url")
	int countByTitleAndUrl(String title, String url);

	/**
	 * REPLACE overwrites a row with the same primary key; the list form applies this to each
	 * entity.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(WebsiteEntity entity);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(List<WebsiteEntity> entities);

	@Delete
	void delete(WebsiteEntity entity);

	@Query("DELETE FROM browser_user_website")
	void clear();
}

package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.entity.BookmarkEntity;

/**
 * State 1 marks a bookmark removed while logged in: it is kept until the next sync, hidden from
 * the list and from findByUrl, and dropped by flush once the sync has merged.
 */
@Dao
public interface BookmarkDao {

	/**
	 * Newest sort_date first. Rows in state 1 are left out.
	 */
	@Query("SELECT * FROM browser_bookmark WHERE state = 0 ORDER BY sort_date DESC")
	List<BookmarkEntity> getAll();

	@Query("SELECT * FROM browser_bookmark WHERE state = 1")
	List<BookmarkEntity> getDeleted();

	/**
	 * Strictly newer: a row stamped exactly at version is left out. Rows of both states are
	 * returned.
	 */
	@Query("SELECT * FROM browser_bookmark WHERE update_date > :version")
	List<BookmarkEntity> getUpdatedSince(long version);

	@Query("SELECT * FROM browser_bookmark WHERE url = :url AND state = 0 LIMIT 1")
	BookmarkEntity findByUrl(String url);

	/**
	 * Ignores state, so a bookmark in state 1 is found too.
	 */
	@Query("SELECT * FROM browser_bookmark WHERE title = :title AND url = :url LIMIT 1")
	BookmarkEntity findByTitleAndUrl(String title, String url);

	/**
	 * A row clashing on a key replaces the stored one.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(BookmarkEntity entity);

	@Update
	void update(List<BookmarkEntity> entities);

	@Delete
	void delete(List<BookmarkEntity> entities);

	/**
	 * Deletes rows of any state.
	 */
	@Query("DELETE FROM browser_bookmark WHERE title = :title AND url = :url")
	void deleteByTitleAndUrl(String title, String url);

	@Query("DELETE FROM browser_bookmark WHERE state = 1")
	void flush();
}

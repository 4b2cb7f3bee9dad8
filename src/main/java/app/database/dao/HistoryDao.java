/*
 * Room queries on browser_search_history: list rows by date descending, insert, delete a single
 * row, and clear the table.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fennovel.xsbrowser.database.entity.HistoryEntity;

import java.util.List;

/**
 * Search words, newest first.
 */
@Dao
public interface HistoryDao {

	@Query("SELECT * FROM browser_search_history ORDER BY date DESC")
	List<HistoryEntity> getAll();

	/**
	 * REPLACE makes an insert with an existing primary key overwrite that row instead of failing.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(HistoryEntity entity);

	@Delete
	void delete(HistoryEntity entity);

	@Query("DELETE FROM browser_search_history")
	void clear();
}

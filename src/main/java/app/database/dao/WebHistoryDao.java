/*
 * Room queries on browser_web_history: list rows by date descending, add one, remove one, and
 * empty the table.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;

import java.util.List;

@Dao
public interface WebHistoryDao {

	@Query("SELECT * FROM browser_web_history ORDER BY date DESC")
	List<WebHistoryEntity> getAll();

	@Insert
	void insert(WebHistoryEntity entity);

	@Delete
	void delete(WebHistoryEntity entity);

	@Query("DELETE FROM browser_web_history")
	void clear();
}

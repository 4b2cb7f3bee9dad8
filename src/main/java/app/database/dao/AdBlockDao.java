/*
 * Room queries on browser_ad_block: read every row, insert one row, and delete every row whose
 * host matches.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.entity.AdBlockEntity;

@Dao
public interface AdBlockDao {

	@Query("SELECT * FROM browser_ad_block")
	List<AdBlockEntity> getAll();

	@Insert
	void insert(AdBlockEntity entity);

	@Query("DELETE FROM browser_ad_block WHERE host = :host")
	void deleteByHost(String host);
}

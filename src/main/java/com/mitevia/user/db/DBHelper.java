/*
 * Opens the app's SQLite database through ORMLite and keeps one table mapped from
 * HistoryPositionInfo. On first creation the table is built. On any version change it is dropped
 * and built again, so stored history is lost.
 */
package com.mitevia.user.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.mitevia.user.entity.HistoryPositionInfo;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * @Description: 数据库(历史地点表)
 */
public class DBHelper extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "mitevia_user.db";

    /**
     * Raising this number makes onUpgrade run on existing installs, which erases all saved history
     * places.
     */
    private static final int DB_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, HistoryPositionInfo.class);
        } catch (SQLException e) {
            // A failure is only printed, and the helper carries on even though the table may not
            // exist.
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag tells ORMLite to ignore errors, for example when the table is missing,
            // so onCreate still runs.
            TableUtils.dropTable(connectionSource, HistoryPositionInfo.class, true);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        onCreate(database, connectionSource);
    }
}

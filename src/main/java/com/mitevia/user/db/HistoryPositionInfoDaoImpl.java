/*
 * Stores and reads HistoryPositionInfo rows through an ORMLite Dao taken from a DBHelper that the
 * constructor builds. The add, delete, update and query methods all go through mDao. Each of them
 * catches SQLException itself, so callers never see it; they get either no effect or a null list.
 */
package com.mitevia.user.db;

import android.content.Context;

import com.mitevia.user.entity.HistoryPositionInfo;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * @Description: 数据库操作工具类
 */
public class HistoryPositionInfoDaoImpl implements BaseDao<HistoryPositionInfo> {

    private DBHelper mDBHelper;

    private Dao<HistoryPositionInfo, Integer> mDao;

    public HistoryPositionInfoDaoImpl(Context context) {
        mDBHelper = new DBHelper(context);

        try {
            // On SQLException only the stack trace is printed, and mDao keeps its default null.
            mDao = mDBHelper.getDao(HistoryPositionInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addData(HistoryPositionInfo mData) {
        try {
            mDao.create(mData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteData(HistoryPositionInfo mData) {
        try {
            mDao.delete(mData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteDataById(int id) {

    }

    @Override
    public void updateData(HistoryPositionInfo mData) {
        try {
            mDao.update(mData);
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public List<HistoryPositionInfo> queryDataWithTimeSort() {
        List<HistoryPositionInfo> list = null;
        try {
            // Orders by the insertTime column with ascending set to false, so the newest entry
            // comes first. Returns null if the query throws.
            list = mDao.queryBuilder().orderBy("insertTime", false).query();
        } catch (SQLException e) {

        }
        return list;
    }

    @Override
    public HistoryPositionInfo queryDataById(int id) {
        return null;
    }

    public List<HistoryPositionInfo> queryDataWithPosition(String position) {
        List<HistoryPositionInfo> list = null;
        try {
            // The equality query runs once to test for matches and again to fetch them. When
            // nothing matches, or the query throws, the method returns null rather than an empty
            // list.
            if (mDao.queryForEq("position", position).size() > 0) {
                list = mDao.queryForEq("position", position);
            }
        } catch (SQLException e) {

        }
        return list;
    }
}

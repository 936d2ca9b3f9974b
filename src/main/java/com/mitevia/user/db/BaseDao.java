/*
 * Data-access contract for entity type T: add, delete, update, and query by id or in time order.
 */
package com.mitevia.user.db;

import java.util.List;

/**
 * @Description: 数据库基础接口
 */
public interface BaseDao<T> {

    void addData(T data);

    void deleteData(T data);

    void deleteDataById(int id);

    void updateData(T data);

    List<T> queryDataWithTimeSort();

    T queryDataById(int id);
}

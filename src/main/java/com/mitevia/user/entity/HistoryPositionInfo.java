/*
 * One saved place, mapped by ORMLite to a table of the same name, with a name, a detail address,
 * coordinates and the time it was stored. The database generates the id. Every other column is
 * filled through its setter before the row is written.
 */
package com.mitevia.user.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A place the customer picked before, stored by HistoryPositionInfoDaoImpl (newest insertTime first).
 */
@DatabaseTable
public class HistoryPositionInfo {
    /**
     * The id stays null until ORMLite inserts the row and writes back the generated key.
     */
    @DatabaseField(generatedId = true)
    private Integer id;
    /**
     * Without columnName, ORMLite uses the field name as the column name, so renaming a field
     * changes the schema that DBHelper creates.
     */
    @DatabaseField
    private String position;   //地点名称
    @DatabaseField
    private String positionDetail;   //详细地址
    @DatabaseField
    private double latitude;   //纬度
    @DatabaseField
    private double longitude;   //经度
    /**
     * The time is set by the caller, not by the database; sorting history by it only works if each
     * insert stores a fresh value.
     */
    @DatabaseField
    private long insertTime;   //存入时间

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionDetail() {
        return positionDetail;
    }

    public void setPositionDetail(String positionDetail) {
        this.positionDetail = positionDetail;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }
}

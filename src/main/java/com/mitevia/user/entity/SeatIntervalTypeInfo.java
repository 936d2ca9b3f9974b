/*
 * Holds one seat interval type as four strings (an id, an image path, a name and a description),
 * with field names matching the keys in the sample record below. There is no constructor beyond
 * the default, so each field stays null until its setter runs.
 */
package com.mitevia.user.entity;

public class SeatIntervalTypeInfo {

    /**
     * seatIntervalId : 1810111627026W1RWV
     * seatIntervalImage : /carpooling/useradd/pic/20181011174516.jpg
     * seatIntervalName : 生鲜配
     * seatIntervalDesc : 生鲜
     */

    private String seatIntervalId;
    private String seatIntervalImage;
    private String seatIntervalName;
    private String seatIntervalDesc;

    public String getSeatIntervalId() {
        return seatIntervalId;
    }

    public void setSeatIntervalId(String seatIntervalId) {
        this.seatIntervalId = seatIntervalId;
    }

    /**
     * The sample value is a relative path, not a full URL.
     */
    public String getSeatIntervalImage() {
        return seatIntervalImage;
    }

    public void setSeatIntervalImage(String seatIntervalImage) {
        this.seatIntervalImage = seatIntervalImage;
    }

    public String getSeatIntervalName() {
        return seatIntervalName;
    }

    public void setSeatIntervalName(String seatIntervalName) {
        this.seatIntervalName = seatIntervalName;
    }

    public String getSeatIntervalDesc() {
        return seatIntervalDesc;
    }

    public void setSeatIntervalDesc(String seatIntervalDesc) {
        this.seatIntervalDesc = seatIntervalDesc;
    }

}

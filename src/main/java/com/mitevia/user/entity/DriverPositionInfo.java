package com.mitevia.user.entity;

/**
 * Position of the driver of an order (reply of findDriverPositionByOrderId).
 */
public class DriverPositionInfo {
}

package com.mitevia.user.entity;

/**
 * One service car near a point (reply of findServiceCarWithRadius).
 */
public class AroundCarInfo {
}

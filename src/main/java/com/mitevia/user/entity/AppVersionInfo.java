package com.mitevia.user.entity;

/**
 * Newest app version (reply of checkApplicationUpdate).
 */
public class AppVersionInfo {
}

package com.mitevia.user.views;

/**
 * Advertisement banner. No layout of this app shows it; only its ImageInfo is used, as the element
 * type of the advertisement reply.
 */
public class ImageCycleView {

    /**
     * One advertisement picture of the banner.
     */
    public static class ImageInfo {
    }
}

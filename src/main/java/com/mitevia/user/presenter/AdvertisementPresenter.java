/*
 * A single callback that receives the parsed images as ImageCycleView.ImageInfo items, with no
 * start, error or finish hooks.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.views.ImageCycleView;

import java.util.ArrayList;

/** Callbacks of ApiService.getAdvertisementAction. */
public interface AdvertisementPresenter {
    void onAdvertisementRequestSuccess(ArrayList<ImageCycleView.ImageInfo> imageInfos);
}

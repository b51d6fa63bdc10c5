/*
 * Captures the generic type ArrayList<HomeContentEntity> through a TypeToken subclass, so Gson can
 * parse content JSON into that list type.
 */
package com.zalrimex.app.viewmodel.view;

import com.google.gson.reflect.TypeToken;
import com.zalrimex.app.entity.HomeContentEntity;

import java.util.ArrayList;

class HomeContentListType extends TypeToken<ArrayList<HomeContentEntity>> {

    HomeContentListType(HomeViewModel homeViewModel) {}
}

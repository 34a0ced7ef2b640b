package com.belratia.app.ktx

import com.hjq.gson.factory.GsonFactory

/** 转成 JSON，null 时为 null */
fun Any?.toJson(): String? = this?.let { GsonFactory.getSingletonGson().toJson(it) }

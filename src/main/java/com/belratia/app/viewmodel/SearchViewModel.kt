/*
 * Holds the current search keyword as nullable LiveData for observers.
 */
package com.belratia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {
    /** 搜索关键字 */
    val keywordsLiveData = MutableLiveData<String?>()
}

/*
 * Holds the current page number used for shared-article paging.
 */
package com.ly.gym.data.vm

import me.hgj.jetpackmvvm.base.vm.BaseViewModel

class ShareViewModel : BaseViewModel() {
    var page = 1
}

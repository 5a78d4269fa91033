/*
 * Holds the page counter, starting at 0, that TreeChildDataRequest reads.
 */
package com.ly.gym.data.vm

import me.hgj.jetpackmvvm.base.vm.BaseViewModel

class TreeViewModel : BaseViewModel() {
    //页码
    var page = 0
}

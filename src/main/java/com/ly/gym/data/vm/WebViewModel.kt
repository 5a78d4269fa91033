package com.ly.gym.data.vm

import me.hgj.jetpackmvvm.base.vm.BaseViewModel

class WebViewModel: BaseViewModel(){
    var  title = ""
    var url = ""
    var isLoaded = false
    var content = ""
    var progress = 0
    /** Whether the page shown is in the user's collection (drives the collect menu item). */
    var collect = false
}
